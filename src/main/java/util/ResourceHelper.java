/*
 * Static pass-throughs to AndroidUtils for a resource string by id and for the current locale.
 */
package util;

import java.util.Locale;

import app.util3.AndroidUtils;

/**
 * Strings and locale of the app's resources.
 */
public final class ResourceHelper {
    private ResourceHelper() {
    }

    public static String getString(int resId) {
        return AndroidUtils.getString(resId);
    }

    public static Locale getLocale() {
        return AndroidUtils.getLocale();
    }
}
