// Stand-in for Glide's DefaultImageHeaderParser.Reader (private in Glide) under its R8 name:
// i = getUInt16, n = getUInt8, h = skip, o = read(byteCount, buffer).
package Q1;

import java.io.IOException;

public interface l {

    int i() throws IOException;

    short n() throws IOException;

    long h(long total) throws IOException;

    int o(int byteCount, byte[] buffer) throws IOException;
}
