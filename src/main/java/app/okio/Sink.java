/*
 * Unbuffered write target that takes bytes from a Buffer and carries its own timeout.
 */
package app.okio;

import okio.Buffer;
import okio.Timeout;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface Sink extends Closeable, Flushable {
    void writeBuffer(Buffer source, long byteCount);

    Timeout timeout();

    @Override
    void flush() throws IOException;

    /**
     * This narrows Closeable.close so that it throws no checked IOException, while flush still
     * declares it.
     */
    @Override
    void close();
}
