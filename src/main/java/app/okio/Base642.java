package app.okio;

import okio.ByteString;

import encoding.ThreadPool;

public abstract class Base642 {
    /**
     * Byte mapping from a 6-bit nibble to its corresponding ASCII char in the base 64 alphabet.
     */
    public static final byte[] BASE64_ENCODE_MAP;

    static {
        // Reading the static field initializes its class first.
        ByteString initial = ByteString.EMPTY;
        // 64 entries indexed by a 6-bit value: 0 maps to 'A' and 63 maps to '/'.
        BASE64_ENCODE_MAP =
                ThreadPool.encode("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/")
                .data;
        ThreadPool.encode("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
