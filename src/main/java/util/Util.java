package util;

/**
 * Hex digits for writing digests.
 */
public final class Util {
    public static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();

    private Util() {
    }
}
