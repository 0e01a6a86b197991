package util;

/**
 * Finishes a builder with a value and a suffix.
 */
public final class Joiner {
    private Joiner() {
    }

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
