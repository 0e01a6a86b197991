package app.data;

import app.glide.ApiClients;

import com.garlador.client.db.AppDatabase;

/**
 * Holds the open per-user database for code outside the DAOs, and the AI style/emoji service.
 */
public final class DatabaseHolder {
    // Set by AppDatabase.getInstance each time it builds a database; after switchDatabase it
    // still points at the closed instance until the next getInstance.
    public static AppDatabase database;

    private static volatile DatabaseHolder instance;

    public final Object api = ApiClients.getApi().create(api.ApiService.class);

    private DatabaseHolder() {
    }

    public static DatabaseHolder getInstance() {
        if (instance == null) {
            synchronized (DatabaseHolder.class) {
                if (instance == null) {
                    instance = new DatabaseHolder();
                }
            }
        }
        // Opens the database if needed, so database is set once this returns.
        AppDatabase.getInstance();
        return instance;
    }
}
