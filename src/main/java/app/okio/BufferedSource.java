/*
 * Buffered read side of a stream: it selects among options, reads lines or whole contents,
 * searches, skips and exposes an InputStream view.
 */
package app.okio;

import okio.Buffer;
import okio.ByteString;

import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;

public interface BufferedSource extends Source, ReadableByteChannel {
    int select(ByteStringList options);

    long readAll(Buffer sink);

    String readUtf8Line();

    void readFully(Buffer sink, long byteCount);

    long indexOfByteString(ByteString bytes);

    void skip(long byteCount);

    InputStream inputStream();
}
