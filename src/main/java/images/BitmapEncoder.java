package images;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Compresses a bitmap into the bytes of an image file of the given format.
 */
public final class BitmapEncoder {
    private BitmapEncoder() {
    }

    public static byte[] toBytes(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, quality, out);
        return out.toByteArray();
    }
}
