package app.image;

import android.graphics.Bitmap;

/**
 * Receives a bitmap once it is ready to show.
 */
public interface BitmapCallback {

    void showBitmap(Bitmap bitmap);
}
