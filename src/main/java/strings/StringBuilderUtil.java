package strings;

/**
 * Starts string builders for text that is assembled piece by piece, such as SQL with a variable
 * number of placeholders, and small value tables of the encoders.
 */
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder concat(String start, String next) {
        return new StringBuilder(start).append(next);
    }

    /** The status values 1..count in order; index i holds the value of ordinal i. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The ordinal of a status value from values(count). */
    public static int ordinal(int value) {
        return value - 1;
    }

    /** Whether a purpose value (1 = export, 2 = view, 3 = print) is the given one. */
    public static boolean a(int expected, int purpose) {
        return expected == purpose;
    }
}
