package app.util;

/**
 * Joins a started builder with a number and a suffix, e.g. a percentage.
 */
public final class Strings {
    private Strings() {
    }

    public static String join(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
