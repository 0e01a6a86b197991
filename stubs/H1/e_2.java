// Stand-in for Glide's ImageHeaderParser under its R8 name, handing on to a real parser:
// c = getOrientation(buffer, arrayPool).
package H1;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class e_2 {
    public final ImageHeaderParser parser;

    public e_2(ImageHeaderParser parser) {
        this.parser = parser;
    }

    public int c(ByteBuffer buffer, K1.f_2 arrayPool) throws IOException {
        return parser.getOrientation(buffer, arrayPool.pool);
    }
}
