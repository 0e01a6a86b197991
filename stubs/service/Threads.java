// Stand-in for Play services' shared main-thread handler and executor under a cleaner name.
package service;

import android.os.Handler;
import android.os.Looper;

public final class Threads {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final MainExecutor mainExecutor = new MainExecutor(handler);

    private Threads() {
    }
}
