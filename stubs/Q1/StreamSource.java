// Stand-in for Glide's Downsampler ImageReader under a cleaner name: the same reader as Q1.x_2,
// with named members that its R8 names hand on to.
package Q1;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface StreamSource extends x_2 {
    Bitmap decodeStreamBitmap(BitmapFactory.Options options) throws IOException;

    int readImageType() throws IOException;

    ImageHeaderParser.ImageType getImageType() throws IOException;

    void resetStream();

    @Override
    default Bitmap d(BitmapFactory.Options options) throws IOException {
        return decodeStreamBitmap(options);
    }

    @Override
    default int c() throws IOException {
        return readImageType();
    }

    @Override
    default ImageHeaderParser.ImageType h() throws IOException {
        return getImageType();
    }

    @Override
    default void f() {
        resetStream();
    }
}
