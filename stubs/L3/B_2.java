// Stand-in for Google UMP's main-thread helper under an R8 name (L3.B_2): a = the main-thread handler;
// a() checks the caller is on the main thread.
package L3;

import android.os.Handler;
import android.os.Looper;

public final class B_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());

    private B_2() {
    }

    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be called on the main thread.");
        }
    }
}
