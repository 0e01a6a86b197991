package app.util;

/**
 * Hex digits, and the shared buffer a SHA-256 digest is written into as 64 hex characters. Users
 * of the buffer hold its lock while they fill and copy it.
 */
public final class HexUtil {
    public static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();
    public static final char[] DIGEST_CHARS = new char[64];

    private HexUtil() {
    }
}
