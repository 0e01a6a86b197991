package app.util;

/**
 * Joins a started builder with a value and a suffix.
 */
public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
