package util;

import app.util3.AndroidUtils;

/**
 * Strings of the app's resources.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static String getString(int resId) {
        return AndroidUtils.getString(resId);
    }
}
