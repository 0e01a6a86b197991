package app.view;

import android.animation.TimeInterpolator;
import android.content.Context;

import com.google.android.material.motion.MotionUtils;

/**
 * Motion values of the theme, with defaults for themes that set none.
 */
public final class ThemeUtils {

    private ThemeUtils() {
    }

    /** The duration the theme gives attr, or defaultValue. */
    public static int resolveInt(Context context, int attr, int defaultValue) {
        return MotionUtils.resolveThemeDuration(context, attr, defaultValue);
    }

    /** The easing the theme gives attr, or defaultValue. */
    public static TimeInterpolator resolveInterpolator(Context context, int attr, TimeInterpolator defaultValue) {
        return MotionUtils.resolveThemeInterpolator(context, attr, defaultValue);
    }
}
