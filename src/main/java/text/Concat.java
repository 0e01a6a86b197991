package text;

/**
 * A message followed by the value it is about.
 */
public final class Concat {
    private Concat() {
    }

    public static String of(Object value, String message) {
        return message + value;
    }
}
