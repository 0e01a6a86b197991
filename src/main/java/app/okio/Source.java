package app.okio;

import okio.Buffer;
import okio.Timeout;

import java.io.Closeable;

/**
 * Reading counterpart of Sink: reads into a Buffer and exposes its timeout.
 */
public interface Source extends Closeable {
    long read(Buffer sink, long byteCount);

    Timeout timeout();
}
