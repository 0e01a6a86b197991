package app.util;

import java.io.IOException;
import java.io.InputStream;

/**
 * Wraps a stream for a decoder that cannot report read errors: a failed read ends the stream and
 * the error is kept in exception for the caller to check afterwards.
 */
public final class CatchingInputStream extends InputStream {
    public final InputStream wrapped;
    public IOException exception;

    public CatchingInputStream(InputStream wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public int read() {
        try {
            return wrapped.read();
        } catch (IOException e) {
            exception = e;
            return -1;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        try {
            return wrapped.read(buffer, offset, length);
        } catch (IOException e) {
            exception = e;
            return -1;
        }
    }

    @Override
    public int available() {
        try {
            return wrapped.available();
        } catch (IOException e) {
            exception = e;
            return 0;
        }
    }

    @Override
    public void close() throws IOException {
        wrapped.close();
    }
}
