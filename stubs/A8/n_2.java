// Stand-in for an R8-merged datatransport function under its R8 name (kind picks the body): kind 6 =
// SQLiteEventStore.loadClientMetrics' cursor step. It reads the log_event_dropped rows into the map (log
// source -> drops), fills the client-metrics builder (a = window, c = log source metrics, p = global
// metrics, q = app namespace) and returns the library's ClientMetrics built from it.
package A8;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import com.google.android.gms.internal.ads.cd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class n_2 implements I2.f_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public n_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 6: {
                Cursor cursor = (Cursor) value;
                I2.h_2 store = (I2.h_2) a;
                Map<String, List<LogEventDropped>> metricsMap = (Map<String, List<LogEventDropped>>) b;
                cd builder = (cd) c;
                while (cursor.moveToNext()) {
                    String logSource = cursor.getString(0);
                    LogEventDropped.Reason reason = reason(cursor.getInt(1));
                    long eventsDroppedCount = cursor.getLong(2);
                    LogEventDropped dropped = LogEventDropped.newBuilder().setReason(reason)
                            .setEventsDroppedCount(eventsDroppedCount).build();
                    if (!metricsMap.containsKey(logSource)) {
                        metricsMap.put(logSource, new ArrayList<>());
                    }
                    metricsMap.get(logSource).add(dropped);
                }
                List<LogSourceMetrics> logSourceMetrics = (List<LogSourceMetrics>) builder.c;
                for (Map.Entry<String, List<LogEventDropped>> entry : metricsMap.entrySet()) {
                    logSourceMetrics.add(LogSourceMetrics.newBuilder().setLogSource(entry.getKey())
                            .setLogEventDroppedList(entry.getValue()).build());
                }
                SQLiteDatabase db = store.a();
                builder.a = timeWindow(db, store.c.h());
                builder.p = globalMetrics(db, store.q.a);
                builder.q = store.nameProvider.get();
                return ClientMetrics.newBuilder().setWindow((TimeWindow) builder.a)
                        .setLogSourceMetricsList(logSourceMetrics).setGlobalMetrics((GlobalMetrics) builder.p)
                        .setAppNamespace((String) builder.q).build();
            }
            default:
                throw new IllegalStateException("n_2 kind " + kind + " has no function");
        }
    }

    private static LogEventDropped.Reason reason(int number) {
        for (LogEventDropped.Reason reason : LogEventDropped.Reason.values()) {
            if (reason.getNumber() == number) {
                return reason;
            }
        }
        // Unlike the library's Logging.d, which writes this message only when Log.isLoggable
        // reports DEBUG for the tag, this stub always logs it.
        Log.d("TRuntime.SQLiteEventStore", number + " is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
        return LogEventDropped.Reason.REASON_UNKNOWN;
    }

    /** From the last metrics upload to now. */
    private static TimeWindow timeWindow(SQLiteDatabase db, long now) {
        Cursor cursor = db.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[]{});
        try {
            cursor.moveToNext();
            return TimeWindow.newBuilder().setStartMs(cursor.getLong(0)).setEndMs(now).build();
        } finally {
            cursor.close();
        }
    }

    /** The database's current size (pages times page size) against the store's limit. */
    private static GlobalMetrics globalMetrics(SQLiteDatabase db, long maxStorageSizeInBytes) {
        long pageCount = db.compileStatement("PRAGMA page_count").simpleQueryForLong();
        long pageSize = db.compileStatement("PRAGMA page_size").simpleQueryForLong();
        return GlobalMetrics.newBuilder().setStorageMetrics(StorageMetrics.newBuilder()
                .setCurrentCacheSizeBytes(pageCount * pageSize).setMaxCacheSizeBytes(maxStorageSizeInBytes).build()).build();
    }
}
