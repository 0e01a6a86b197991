package app.db.query;

import com.garlador.client.db.AppDatabase_Impl;

/**
 * Dao of the Tasks table. The task list pages it through a raw query on db.
 */
public final class TaskDao {
    public final AppDatabase_Impl db;

    public TaskDao(AppDatabase_Impl db) {
        this.db = db;
    }
}
