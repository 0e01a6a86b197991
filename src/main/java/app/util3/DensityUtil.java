package app.util3;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp/px conversion and screen size checks. BasicApp sets displayMetrics at start; until then the
 * system metrics are used.
 */
public final class DensityUtil {
    public static DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
    /** The same metrics as displayMetrics; kept in step with it. */
    public static DisplayMetrics metrics = displayMetrics;

    private DensityUtil() {
    }

    private static DisplayMetrics current() {
        if (metrics != displayMetrics && displayMetrics != null) {
            metrics = displayMetrics;
        }
        return displayMetrics != null ? displayMetrics : Resources.getSystem().getDisplayMetrics();
    }

    /** dp to whole pixels, rounded to the nearest pixel. */
    public static int dpToPx(float dp) {
        return round(dp * current().density);
    }

    public static int dp(float dp) {
        return dpToPx(dp);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static float px2dp(float px) {
        return px / current().density;
    }

    public static float pxToDp(float px) {
        return px2dp(px);
    }

    public static int round(float value) {
        return (int) (value + (value >= 0 ? 0.5f : -0.5f));
    }

    /** A screen whose smaller side is at least 600dp. */
    public static boolean isTablet() {
        DisplayMetrics m = current();
        return Math.min(m.widthPixels, m.heightPixels) / m.density >= 600f;
    }

    public static boolean isLargeScreen() {
        return isTablet();
    }

    /** The current width, in either orientation, is at least 600dp. */
    public static boolean isWideScreen() {
        DisplayMetrics m = current();
        return m.widthPixels / m.density >= 600f;
    }
}
