// Stand-in for the measurement SDK's trigger registration under a cleaner name: registers the stored
// trigger URIs with the platform's attribution API (android.adservices MeasurementManager, API 33+)
// and drops them from the store.
package app.measurement;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;

import java.util.concurrent.Executors;

public class TriggerRegistrar {
    public final Context context;
    public final MeasurementStore store;

    public TriggerRegistrar(Context context, MeasurementStore store) {
        this.context = context;
        this.store = store;
    }

    public void register() {
        if (Build.VERSION.SDK_INT < 33) {
            return;
        }
        android.adservices.measurement.MeasurementManager manager =
                context.getSystemService(android.adservices.measurement.MeasurementManager.class);
        if (manager == null) {
            return;
        }
        SQLiteDatabase db = store.getDatabase();
        Cursor cursor = db.query("trigger_uris", new String[]{"trigger_uri"}, null, null, null, null, "timestamp_millis");
        try {
            while (cursor.moveToNext()) {
                Uri trigger = Uri.parse(cursor.getString(0));
                manager.registerTrigger(trigger, Executors.newSingleThreadExecutor(), new android.os.OutcomeReceiver<Object, Exception>() {
                    @Override
                    public void onResult(Object result) {
                        store.log().verboseLog.logValue(trigger, "Trigger registered");
                    }

                    @Override
                    public void onError(Exception error) {
                        store.log().warnLog.logValue(error, "Trigger registration failed");
                    }
                });
            }
        } finally {
            cursor.close();
        }
        db.delete("trigger_uris", null, null);
    }
}
