// Stand-in for androidx.core.graphics.ColorUtils under a cleaner package (blend takes the ratio first).
package colors;

public final class ColorUtils {

    private ColorUtils() {
    }

    public static int setAlphaComponent(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }

    /** Mixes ratio of color2 into color1. */
    public static int blend(float ratio, int color1, int color2) {
        return androidx.core.graphics.ColorUtils.blendARGB(color1, color2, ratio);
    }
}
