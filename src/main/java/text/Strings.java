/*
 * Concatenates two strings; a null argument becomes the text "null".
 */
package text;

/**
 * Joins two strings.
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
