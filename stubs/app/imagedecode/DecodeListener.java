// Stand-in for Glide's Downsampler.DecodeCallbacks under a cleaner name.
package app.imagedecode;

import android.graphics.Bitmap;

import app.bitmap.BitmapStore;

import java.io.IOException;

public interface DecodeListener {

    void onBoundsMeasured();

    void onDecoded(BitmapStore store, Bitmap bitmap) throws IOException;
}
