// Stand-in for Glide's ByteBufferUtil.ByteBufferStream under its R8 name: an InputStream over the
// remaining bytes of a buffer.
package d2;

import java.io.InputStream;
import java.nio.ByteBuffer;

public class a_2 extends InputStream {
    private final ByteBuffer buffer;
    private int mark = -1;

    public a_2(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int available() {
        return buffer.remaining();
    }

    @Override
    public int read() {
        return buffer.hasRemaining() ? buffer.get() & 0xFF : -1;
    }

    @Override
    public int read(byte[] bytes, int offset, int length) {
        if (!buffer.hasRemaining()) {
            return -1;
        }
        int count = Math.min(length, buffer.remaining());
        buffer.get(bytes, offset, count);
        return count;
    }

    @Override
    public synchronized void mark(int readLimit) {
        mark = buffer.position();
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized void reset() throws java.io.IOException {
        if (mark == -1) {
            throw new java.io.IOException("Cannot reset to unset mark position");
        }
        buffer.position(mark);
    }

    @Override
    public long skip(long count) {
        // With no bytes left this stub returns 0, unlike Glide's ByteBufferStream, which returns
        // -1 from skip.
        int skipped = (int) Math.min(count, buffer.remaining());
        buffer.position(buffer.position() + skipped);
        return skipped;
    }
}
