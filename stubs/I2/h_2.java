// Stand-in for datatransport's SQLiteEventStore under its R8 name (the same store as
// app.event.CommentViewModel): q = its config, c = its wall clock, a() = its database, d = run a
// function in one transaction, o = run a function on a cursor and close it, i = the "(1,2,3)" id list
// of stored events, f = record dropped events, e = load up to limit events of one transport context.
package I2;

import android.database.Cursor;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import com.google.android.datatransport.runtime.time.Clock;

import javax.inject.Provider;

import android.database.sqlite.SQLiteDatabase;

import app.encoding.PayloadEncoding;
import app.event.EventStoreConfig;
import app.transport.EventPayload;
import app.metrics.DropReason;

public class h_2 extends SQLiteEventStore {
    public final a_2 q;
    public final Time c;

    public h_2(Clock wallClock, Clock uptimeClock, EventStoreConfig config, SchemaManager schemaManager, Provider packageName) {
        super(wallClock, uptimeClock, config, schemaManager, packageName);
        this.q = new a_2(config.maxStorageSizeInBytes, config.loadBatchSize, config.criticalSectionEnterTimeoutMs,
                config.eventCleanUpAge, config.maxBlobByteSizePerRow);
        this.c = new Time(wallClock);
    }

    public SQLiteDatabase a() {
        return getDatabase();
    }

    /** inTransaction. */
    public Object d(f_2 function) {
        return inTransaction(function);
    }

    /** tryWithCursor: the function's result for the cursor, which is closed afterwards. */
    public static Object o(Cursor cursor, f_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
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

    /** The context's stored events (oldest rows first, at most limit), without their metadata. */
    public ArrayList e(SQLiteDatabase db, B2.i_2 context, int limit) {
        ArrayList<b_2> events = new ArrayList<>();
        Long contextId = findContextId(db, context);
        if (contextId == null) {
            return events;
        }
        Cursor cursor = db.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms",
                "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{contextId.toString()},
                null, null, null, String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                String encodingName = cursor.getString(4);
                PayloadEncoding encoding = encodingName == null ? DEFAULT_ENCODING : new PayloadEncoding(encodingName);
                // Large payloads are not inline: their bytes are split over event_payloads rows.
                byte[] bytes = cursor.getInt(7) != 0 ? cursor.getBlob(5) : readChunks(db, id);
                Integer code = cursor.isNull(6) ? null : cursor.getInt(6);
                B2.h_2 event = new B2.h_2(cursor.getString(1), code, new EventPayload(encoding, bytes), cursor.getLong(2),
                        cursor.getLong(3), new HashMap<>());
                events.add(new b_2(id, context, event));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    private static byte[] readChunks(SQLiteDatabase db, long eventId) {
        Cursor cursor = db.query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            while (cursor.moveToNext()) {
                byte[] chunk = cursor.getBlob(0);
                out.write(chunk, 0, chunk.length);
            }
        } finally {
            cursor.close();
        }
        return out.toByteArray();
    }

    /** The store's clock under its R8 names: h = getTime. */
    public static final class Time {
        private final Clock clock;

        Time(Clock clock) {
            this.clock = clock;
        }

        public long h() {
            return clock.getTime();
        }
    }
}
