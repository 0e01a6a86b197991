// Stand-in for MPAndroidChart's Utils under its R8 name (c = convertDpToPixel).
package w2;

import android.content.res.Resources;

public final class f_2 {
    private f_2() {
    }

    public static float c(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
