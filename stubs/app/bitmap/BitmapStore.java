// Stand-in for Glide's BitmapPool under a cleaner name: put takes a bitmap back for reuse.
package app.bitmap;

import android.graphics.Bitmap;

public interface BitmapStore {

    void put(Bitmap bitmap);
}
