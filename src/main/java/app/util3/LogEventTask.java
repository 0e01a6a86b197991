/*
 * A Runnable that logs one named event: run adds the app id to a copy of the parameters and hands
 * them to Analytics.logEvent.
 */
package app.util3;

import android.os.Bundle;

/**
 * Logs one analytics event of an app on the measurement service's worker thread.
 */
public final class LogEventTask implements Runnable {
    public final Object owner;
    public final String appId;
    public final String name;
    public final Bundle params;

    public LogEventTask(Object owner, String appId, String name, Bundle params) {
        this.owner = owner;
        this.appId = appId;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        // The copy keeps app_id out of the caller's Bundle; null params give a Bundle holding only
        // app_id.
        Bundle values = params == null ? new Bundle() : new Bundle(params);
        values.putString("app_id", appId);
        Analytics.logEvent(name, values);
    }
}
