// Stand-in for androidx.core.graphics.ColorUtils.blendARGB under a cleaner name (ratio first).
package app.graphics;

import androidx.core.graphics.ColorUtils;

public final class ColorMixer {

    private ColorMixer() {
    }

    /** Mixes ratio of color2 into color1. */
    public static int blend(float ratio, int color1, int color2) {
        return ColorUtils.blendARGB(color1, color2, ratio);
    }
}
