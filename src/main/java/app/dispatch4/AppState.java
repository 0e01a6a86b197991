/*
 * Lazily creates one shared AppState with double-checked locking, and holds a busy flag and a
 * ready flag that any thread may read or set.
 */
package app.dispatch4;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AppState {
    public static volatile AppState instance;
    public final AtomicBoolean busy = new AtomicBoolean(false);
    public volatile boolean ready = false;

    public static AppState getInstance() {
        // The outer null check skips the lock once the instance exists; the inner check stops two
        // threads that both passed the first check from each creating an instance.
        if (instance == null) {
            synchronized (AppState.class) {
                if (instance == null) {
                    instance = new AppState();
                }
            }
        }
        return instance;
    }
}
