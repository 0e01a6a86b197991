// Stand-in for Glide's DefaultImageHeaderParser.Reader.EndOfFileException (private in Glide) under
// its R8 name: the reader ran out of bytes.
package Q1;

import java.io.IOException;

public final class k extends IOException {

    public k() {
        super("Unexpectedly reached end of a file");
    }
}
