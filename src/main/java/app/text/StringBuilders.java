package app.text;

/**
 * Starts a builder for SQL with a variable number of placeholders.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }
}
