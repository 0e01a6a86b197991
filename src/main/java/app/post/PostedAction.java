package app.post;

import android.app.Application;

/**
 * The two steps posted around recreating an activity: kind 6 tells the lifecycle watcher which
 * activity token is being recreated, kind 7 unregisters the watcher afterwards.
 */
public final class PostedAction implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PostedAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 6) {
            ((app.recreate.RecreateWatcher) first).currentlyRecreatingToken = second;
        } else {
            ((Application) first).unregisterActivityLifecycleCallbacks((app.recreate.RecreateWatcher) second);
        }
    }
}
