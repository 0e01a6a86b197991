// Stand-in for Glide's DefaultImageHeaderParser.Reader.EndOfFileException under a cleaner name.
package app.imageheader;

import java.io.IOException;

public class EndOfStreamException extends IOException {

    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
