// Stand-in for datatransport's SQLiteEventStore (the app inlines most of its steps; R8 left it under
// this name). The store keeps datatransport's tables in the helper's database; every step runs through
// inTransaction. Drop counts go to log_event_dropped.
package app.event;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.datatransport.runtime.time.Clock;

import java.util.Iterator;

import javax.inject.Provider;

import app.encoding.PayloadEncoding;
import app.metrics.DropReason;
import app.transport.RetryPolicy;
import stats.DropStatsDao;

public class CommentViewModel implements DropStatsDao {
    /** Payloads stored without an encoding are protobuf. */
    public static final PayloadEncoding DEFAULT_ENCODING = new PayloadEncoding("proto");

    public final Clock clock;
    public final Clock uptimeClock;
    public final EventStoreConfig config;
    public final SQLiteOpenHelper helper;
    public final Provider nameProvider;

    public CommentViewModel(Clock clock, Clock uptimeClock, EventStoreConfig config, SQLiteOpenHelper helper, Provider nameProvider) {
        this.clock = clock;
        this.uptimeClock = uptimeClock;
        this.config = config;
        this.helper = helper;
        this.nameProvider = nameProvider;
    }

    /**
     * Opens the writable database at once, and a locked database fails straight away;
     * SQLiteEventStore's getDb instead retries while the database is locked, up to the timeout in
     * its config, then throws SynchronizationException.
     */
    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    /** Runs task with the database in one transaction; its result is returned. */
    public Object inTransaction(EventTask task) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = task.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public Object enqueue(EventTask task) {
        return inTransaction(task);
    }

    /** The transport_contexts row id for the context's backend and priority, or null. */
    public static Long findContextId(SQLiteDatabase db, RetryPolicy context) {
        StringBuilder where = new StringBuilder("backend_name = ? and priority = ?");
        java.util.ArrayList<String> args = new java.util.ArrayList<>();
        args.add(context.backendName);
        args.add(String.valueOf(app.priority.PriorityMapping.toValue(context.priority)));
        if (context.extras != null) {
            where.append(" and extras = ?");
            args.add(android.util.Base64.encodeToString(context.extras, android.util.Base64.DEFAULT));
        } else {
            where.append(" and extras is null");
        }
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, where.toString(), args.toArray(new String[0]), null, null, null);
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** "(4,7,9)" for rows 4, 7 and 9: the ids of the given events, or the given ids themselves. */
    public static String buildIdList(Iterable items) {
        // Plain ids are accepted as well as stored events; SQLiteEventStore's own id list is built
        // only from persisted events.
        StringBuilder sb = new StringBuilder("(");
        Iterator it = items.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            sb.append(item instanceof StoredEvent ? ((StoredEvent) item).id : item);
            if (it.hasNext()) {
                sb.append(',');
            }
        }
        return sb.append(')').toString();
    }

    public void recordDropped(long count, DropReason reason, String logSource) {
        recordDrop(count, reason, logSource);
    }

    /** Adds count to the drops of logSource for reason. */
    public void recordDrop(long count, DropReason reason, String logSource) {
        inTransaction(value -> {
            SQLiteDatabase db = (SQLiteDatabase) value;
            String[] args = {logSource, Integer.toString(reason.getNumber())};
            Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
            boolean exists;
            try {
                exists = cursor.getCount() > 0;
            } finally {
                cursor.close();
            }
            if (exists) {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ?"
                        + " WHERE log_source = ? AND reason = ?", new Object[]{count, logSource, reason.getNumber()});
            } else {
                ContentValues row = new ContentValues();
                row.put("log_source", logSource);
                row.put("reason", reason.getNumber());
                row.put("events_dropped_count", count);
                db.insert("log_event_dropped", null, row);
            }
            return null;
        });
    }

    @Override
    public void upsertDrop(String logSource, long count, DropReason reason) {
        recordDrop(count, reason, logSource);
    }
}
