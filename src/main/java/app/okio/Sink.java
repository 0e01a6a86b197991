package app.okio;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/**
 * close declares no checked exception, while flush still throws IOException.
 */
public interface Sink extends Closeable, Flushable {
    void writeBuffer(SharedCache source, long byteCount);

    DeviceConverter timeout();

    @Override
    void flush() throws IOException;

    @Override
    void close();
}
