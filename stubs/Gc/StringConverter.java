// Stand-in for okio's ByteString.encodeUtf8 under the name its callers use: convert = the UTF-8 bytes
// of a string as a ByteString.
package Gc;

import okio.ByteString;

public final class StringConverter {
    private StringConverter() {
    }

    public static ByteString convert(String s) {
        return ByteString.encodeUtf8(s);
    }
}
