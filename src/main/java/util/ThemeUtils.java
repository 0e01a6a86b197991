package util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Values of theme attributes.
 */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** The boolean the theme gives for attr, or fallback when the theme has none. */
    public static boolean getBoolean(Context context, int attr, boolean fallback) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return fallback;
    }
}
