package app.view;

/**
 * Backslash escapes of the link syntax: only ASCII punctuation can be escaped.
 */
public final class Escaping {

    private Escaping() {
    }

    /**
     * True when text has an ASCII punctuation character at index.
     */
    public static boolean isEscapable(int index, CharSequence text) {
        if (index < 0 || index >= text.length()) return false;
        char c = text.charAt(index);
        return (c >= '!' && c <= '/') || (c >= ':' && c <= '@') || (c >= '[' && c <= '`') || (c >= '{' && c <= '~');
    }
}
