// Stand-in for the display-cutout helper of androidx.core under a cleaner name: lets the window
// draw into the short-edge cutout from Android 9 on.
package compat;

import android.os.Build;
import android.view.WindowManager;

public final class WindowCompat {

    private WindowCompat() {
    }

    public static void applyCutoutMode(WindowManager.LayoutParams params) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }
}
