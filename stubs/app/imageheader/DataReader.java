// Stand-in for Glide's DefaultImageHeaderParser.Reader under a cleaner name: big-endian reads
// from an image header.
package app.imageheader;

import java.io.IOException;

public interface DataReader {

    int readUInt16() throws IOException;

    short readUnsignedByte() throws IOException;

    int readBytes(int length, byte[] buffer) throws IOException;

    long skip(long byteCount) throws IOException;
}
