package app.okio;

import java.io.Closeable;

/**
 * Reading counterpart of Sink: reads into a SharedCache and exposes its timeout.
 */
public interface Source extends Closeable {
    long read(SharedCache sink, long byteCount);

    DeviceConverter timeout();
}
