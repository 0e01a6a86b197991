package app.recreate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

/**
 * Watches the activity being recreated through the main thread. If the old instance is destroyed
 * without having been stopped, its stop is queued at the front of the main queue, so it is
 * stopped before the new instance starts.
 */
public final class RecreateWatcher implements Application.ActivityLifecycleCallbacks {
    /** Token of the activity being recreated; set by a posted step once the relaunch is queued. */
    public Object currentlyRecreatingToken;
    public Activity activity;
    public final int recreatingHashCode;
    public boolean started = false;
    public boolean destroyed = false;
    public boolean stopQueued = false;

    public RecreateWatcher(Activity activity) {
        this.activity = activity;
        this.recreatingHashCode = activity.hashCode();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (this.activity == activity) {
            started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (destroyed && !stopQueued && !started && queueStop(activity)) {
            stopQueued = true;
            currentlyRecreatingToken = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
            destroyed = true;
        }
    }

    /**
     * Queues the stop only for the same instance: same token and same hash code.
     */
    private boolean queueStop(Activity activity) {
        try {
            final Object token = RecreateHelper.tokenField.get(activity);
            if (token != currentlyRecreatingToken || activity.hashCode() != recreatingHashCode) {
                return false;
            }
            final Object mainThread = RecreateHelper.mainThreadField.get(activity);
            RecreateHelper.mainHandler.postAtFrontOfQueue(() -> {
                try {
                    if (RecreateHelper.stopMethod != null) {
                        RecreateHelper.stopMethod.invoke(mainThread, token, false, "AppCompat recreation");
                    } else {
                        RecreateHelper.legacyStopMethod.invoke(mainThread, token, false);
                    }
                } catch (RuntimeException e) {
                    // The framework's own stop failure is passed on; anything else is only logged.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable t) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
                }
            });
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
