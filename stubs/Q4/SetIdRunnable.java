// Stand-in for play-services-appset's ID worker (not served) under the name the code uses; kind 4
// is the only kind created: it reads the stored app set ID, makes a new one when none is stored or
// the stored one is past its 390 days, records the use and completes the task with the ID.
package Q4;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

import app.util.DeviceWriteTask;
import app.util.ResourceHolder;
import c4.CompletableTask;

public final class SetIdRunnable implements Runnable {
    public final int kind;
    public final ResourceHolder client;
    public final CompletableTask completion;

    public SetIdRunnable(int kind, ResourceHolder client, CompletableTask completion) {
        this.kind = kind;
        this.client = client;
        this.completion = completion;
    }

    @Override
    public void run() {
        Context context = (Context) client.first;
        SharedPreferences prefs = ResourceHolder.getAppSetPrefs(context);
        String id = prefs.getString("app_set_id", null);
        long lastUsed = prefs.getLong("app_set_id_last_used_time", -1L);
        // The same 390-day span as the daily cleanup (33696000000 ms after the last use).
        boolean expired = lastUsed != -1L && System.currentTimeMillis() > lastUsed + 33696000000L;
        try {
            if (id == null || expired) {
                id = UUID.randomUUID().toString();
                if (!prefs.edit().putString("app_set_id", id).commit()) {
                    Log.e("AppSet", "Failed to store app set ID generated for App " + context.getPackageName());
                    throw new DeviceWriteTask("Failed to store the app set ID.");
                }
            }
            ResourceHolder.saveLastUsedTime(context);
        } catch (DeviceWriteTask e) {
            completion.setException(e);
            return;
        }
        completion.setResult(id);
    }
}
