package text;

/**
 * Starts a builder for SQL with a variable number of placeholders.
 */
public final class Builders {
    private Builders() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
