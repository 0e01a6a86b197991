/*
 * Buffered write side of a stream: it writes raw bytes, UTF-8 text, decimal longs and whole
 * sources, and exposes its Buffer and an OutputStream view.
 */
package app.okio;

import okio.Buffer;
import okio.ByteString;

import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
    BufferedSink write(byte[] source);

    BufferedSink write(int byteCount, byte[] source);

    long writeAll(Source source);

    BufferedSink writeUtf8(String string);

    BufferedSink writeDecimalLong(long value);

    BufferedSink writeByteString(ByteString byteString);

    Buffer buffer();

    OutputStream outputStream();
}
