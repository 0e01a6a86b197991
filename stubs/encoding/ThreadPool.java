// Stand-in for okio's UTF-8 ByteString factory under a cleaner name: encode gives the UTF-8 bytes of a
// string in data, made by the real ByteString.encodeUtf8.
package encoding;

import okio.ByteString;

public final class ThreadPool {
    public final byte[] data;

    private ThreadPool(byte[] data) {
        this.data = data;
    }

    public static ThreadPool encode(String text) {
        return new ThreadPool(ByteString.encodeUtf8(text).toByteArray());
    }
}
