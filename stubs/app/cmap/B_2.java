// Stand-in for Play Core's ReviewManager under an R8 name: p = the main-thread handler the review
// flow's result receiver reports on.
package app.cmap;

import android.os.Handler;
import android.os.Looper;

public class B_2 {
    public final Handler p = new Handler(Looper.getMainLooper());
}
