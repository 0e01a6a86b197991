package strings;

/**
 * String joins shared by the bindings and the binder mapper.
 */
public final class StringConcat {
    private StringConcat() {
    }

    /** message followed by the value, as in "The tag for x is invalid. Received: " + tag. */
    public static String concat(Object value, String message) {
        return message + value;
    }

    public static String concat(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String join(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
