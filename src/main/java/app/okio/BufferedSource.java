package app.okio;

import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;

/**
 * Combines the Source contract with NIO channel reads and buffered helpers.
 */
public interface BufferedSource extends Source, ReadableByteChannel {
    int select(ByteStringList options);

    long readAll(SharedCache sink);

    String readUtf8Line();

    void readFully(SharedCache sink, long byteCount);

    long indexOfByteString(UuidGenerator bytes);

    void skip(long byteCount);

    InputStream inputStream();
}
