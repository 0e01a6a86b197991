// Stand-in for Glide's RecyclableBufferedInputStream under a cleaner name: a buffered stream that
// can rewind to its mark while no more than markLimit bytes have been read past it.
package app.imagedecode;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Unlike Glide's RecyclableBufferedInputStream, the buffer comes from no array pool, is not given
 * back on close, and no read checks for a closed stream.
 */
public class RewindableStream extends FilterInputStream {
    public byte[] buffer;
    public int markLimit;
    private int count;
    private int pos;
    private int markPos = -1;

    public RewindableStream(InputStream in, int bufferSize) {
        super(in);
        this.buffer = new byte[bufferSize];
    }

    private int fill() throws IOException {
        if (markPos == -1 || pos - markPos >= markLimit) {
            int read = in.read(buffer);
            if (read > 0) {
                markPos = -1;
                pos = 0;
                count = read;
            }
            return read;
        }
        if (markPos == 0 && markLimit > buffer.length && count == buffer.length) {
            int newLength = Math.min(buffer.length * 2, markLimit);
            byte[] grown = new byte[newLength];
            System.arraycopy(buffer, 0, grown, 0, buffer.length);
            buffer = grown;
        } else if (markPos > 0) {
            System.arraycopy(buffer, markPos, buffer, 0, buffer.length - markPos);
        }
        pos -= markPos;
        count = markPos = 0;
        int read = in.read(buffer, pos, buffer.length - pos);
        count = read <= 0 ? pos : pos + read;
        return read;
    }

    @Override
    public synchronized int available() throws IOException {
        return count - pos + in.available();
    }

    @Override
    public synchronized int read() throws IOException {
        if (pos >= count && fill() == -1) {
            return -1;
        }
        return pos < count ? buffer[pos++] & 0xFF : -1;
    }

    /**
     * Glide reads a large request straight into the caller's array when no mark is set, while this
     * stub always copies through buffer.
     */
    @Override
    public synchronized int read(byte[] bytes, int offset, int length) throws IOException {
        int total = 0;
        while (total < length) {
            if (pos >= count && fill() == -1) {
                return total == 0 ? -1 : total;
            }
            int copy = Math.min(count - pos, length - total);
            System.arraycopy(buffer, pos, bytes, offset + total, copy);
            pos += copy;
            total += copy;
            if (in.available() == 0 && pos >= count) {
                return total;
            }
        }
        return total;
    }

    @Override
    public synchronized void mark(int readLimit) {
        markLimit = Math.max(markLimit, readLimit);
        markPos = pos;
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized void reset() throws IOException {
        if (markPos == -1) {
            // Glide throws its InvalidMarkException here, not a plain IOException.
            throw new IOException("Mark has been invalidated, pos: " + pos + " markLimit: " + markLimit);
        }
        pos = markPos;
    }

    @Override
    public synchronized long skip(long byteCount) throws IOException {
        if (byteCount <= 0) {
            return 0;
        }
        if (count - pos >= byteCount) {
            pos += (int) byteCount;
            return byteCount;
        }
        long skipped = count - pos;
        pos = count;
        if (markPos != -1 && byteCount <= markLimit) {
            if (fill() == -1) {
                return skipped;
            }
            int more = (int) Math.min(count - pos, byteCount - skipped);
            pos += more;
            return skipped + more;
        }
        return skipped + in.skip(byteCount - skipped);
    }
}
