// Stand-in for the window cutout setting of androidx.core under a cleaner name: setCutoutMode lets
// the window draw into the short edges of a display cutout (API 28+).
package compat;

import android.view.WindowManager;

public final class CutoutCompat {
    private CutoutCompat() {
    }

    public static void setCutoutMode(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
