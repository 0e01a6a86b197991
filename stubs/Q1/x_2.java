// Stand-in for Glide's Downsampler ImageReader under its R8 name: d = decodeBitmap, c = image
// orientation, h = image type, f = stopGrowingBuffers.
package Q1;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface x_2 {

    Bitmap d(BitmapFactory.Options options) throws IOException;

    int c() throws IOException;

    ImageHeaderParser.ImageType h() throws IOException;

    void f();
}
