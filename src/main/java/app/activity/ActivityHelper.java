package app.activity;

import java.util.ArrayList;

/**
 * Keeps the work an activity defers until it is ready (posted before its views exist).
 * runDeferred runs that work in the order it was queued and empties the queue.
 */
public class ActivityHelper {
    public final ArrayList<Runnable> deferred = new ArrayList<>();

    public static void runDeferred(ActivityHelper helper) {
        ArrayList<Runnable> pending;
        synchronized (helper.deferred) {
            pending = new ArrayList<>(helper.deferred);
            helper.deferred.clear();
        }
        for (Runnable runnable : pending) {
            runnable.run();
        }
    }
}
