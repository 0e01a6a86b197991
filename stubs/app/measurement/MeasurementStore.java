// Stand-in for the measurement SDK's local database (zzam) under a cleaner name: a SQLite database in
// the app (trigger_uris: trigger_uri, timestamp_millis, source) used from the worker thread only.
package app.measurement;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MeasurementStore {
    public final AnalyticsService service;
    private final SQLiteOpenHelper helper;
    private boolean initialized;

    public MeasurementStore(AnalyticsService service) {
        this.service = service;
        this.helper = new SQLiteOpenHelper(service.service.context, "google_app_measurement_local.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS trigger_uris (app_id TEXT, trigger_uri TEXT NOT NULL,"
                        + " timestamp_millis INTEGER NOT NULL, source INTEGER NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                onCreate(db);
            }
        };
    }

    public void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        initialized = true;
        service.initializedCount++;
    }

    /** Opens the database ahead of first use. */
    public void prepare() {
        helper.getWritableDatabase();
    }

    public void checkOnWorkerThread() {
        service.getWorker().checkOnWorkerThread();
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /** False when the database cannot be opened (e.g. no space). */
    public boolean isAvailable() {
        try {
            return helper.getWritableDatabase() != null;
        } catch (RuntimeException e) {
            log().errorLog.logValue(e, "Error opening database");
            return false;
        }
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    public MeasurementLog log() {
        return service.log();
    }
}
