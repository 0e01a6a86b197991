package app.text;

/**
 * Finishes a builder with a value and a suffix.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
