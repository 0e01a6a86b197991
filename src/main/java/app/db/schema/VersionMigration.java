package app.db.schema;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

/**
 * One step of the upgrade chain that AppDatabase registers, from startVersion to startVersion + 1.
 * The per-step statements of the older schemas are not kept in this code, so each step rebuilds
 * the file at the current schema: every table and view is dropped and created again, and the
 * synced data is fetched from the server afresh. Rows that exist only on the device (moments not
 * yet uploaded, local reminders) are lost by the rebuild.
 */
public final class VersionMigration extends Migration {
    // Which step this is; AppDatabase numbers the steps 0 to 19 in the order it added them.
    public final int kind;

    public VersionMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        // The delegate is used only for its schema statements; they do not touch its database.
        AppDatabaseOpenDelegate schema = new AppDatabaseOpenDelegate(null);
        schema.dropAllTables(connection);
        schema.createAllTables(connection);
    }
}
