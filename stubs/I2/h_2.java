// Stand-in for datatransport's SQLiteEventStore under its R8 name (the same store as
// app.event.CommentViewModel): q = its config, a() = its database, i = the "(1,2,3)" id list of
// stored events, f = record dropped events.
package I2;

import com.google.android.datatransport.runtime.time.Clock;

import javax.inject.Provider;

import android.database.sqlite.SQLiteDatabase;

import app.event.EventStoreConfig;
import app.metrics.DropReason;

public class h_2 extends SQLiteEventStore {
    public final a_2 q;

    public h_2(Clock wallClock, Clock uptimeClock, EventStoreConfig config, SchemaManager schemaManager, Provider packageName) {
        super(wallClock, uptimeClock, config, schemaManager, packageName);
        this.q = new a_2(config.maxStorageSizeInBytes, config.loadBatchSize, config.criticalSectionEnterTimeoutMs,
                config.eventCleanUpAge, config.maxBlobByteSizePerRow);
    }

    public SQLiteDatabase a() {
        return getDatabase();
    }

    public static String i(Iterable events) {
        StringBuilder sb = new StringBuilder("(");
        java.util.Iterator it = events.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            sb.append(item instanceof b_2 ? ((b_2) item).a : item);
            if (it.hasNext()) {
                sb.append(',');
            }
        }
        return sb.append(')').toString();
    }

    public void f(long count, E2.c_2 reason, String logSource) {
        recordDrop(count, DropReason.values()[reason.a], logSource);
    }
}
