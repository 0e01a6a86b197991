package M0;

/**
 * Message builders shared by the index checks of the list views.
 */
public final class ErrorDialogs {
    private ErrorDialogs() {
    }

    /** prefix + index + suffix, left open for the caller to append the rest. */
    public static StringBuilder startBuilder(int index, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(index);
        builder.append(suffix);
        return builder;
    }

    /** For example concat(5, 3, "index: ", ", size: ") gives "index: 5, size: 3". */
    public static String concat(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }
}
