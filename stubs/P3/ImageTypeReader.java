// Stand-in for Glide's ImageHeaderParserUtils under a renamed name: reads an image's type and
// EXIF orientation from a stream with the registered header parsers.
package P3;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class ImageTypeReader {

    private ImageTypeReader() {
    }

    public static int readOrientation(List<ImageHeaderParser> parsers, InputStream stream, ArrayPool arrayPool) throws IOException {
        return ImageHeaderParserUtils.getOrientation(parsers, stream, arrayPool);
    }

    public static ImageHeaderParser.ImageType readType(List<ImageHeaderParser> parsers, InputStream stream, ArrayPool arrayPool) throws IOException {
        return ImageHeaderParserUtils.getType(parsers, stream, arrayPool);
    }
}
