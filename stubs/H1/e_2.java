// Stand-in for Glide's ImageHeaderParser under its R8 name, handing on to a real parser:
// c = getOrientation(buffer, arrayPool), d = getOrientation(stream, arrayPool), b = getType(stream).
package H1;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class e_2 {
    public final ImageHeaderParser parser;

    public e_2(ImageHeaderParser parser) {
        this.parser = parser;
    }

    public int c(ByteBuffer buffer, K1.f_2 arrayPool) throws IOException {
        return parser.getOrientation(buffer, arrayPool.pool);
    }

    public int d(InputStream stream, K1.f_2 arrayPool) throws IOException {
        return parser.getOrientation(stream, arrayPool.pool);
    }

    public ImageHeaderParser.ImageType b(InputStream stream) throws IOException {
        return parser.getType(stream);
    }
}
