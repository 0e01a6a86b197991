// Stand-in for Glide's BitmapResource under a cleaner name (pool first); it is the real resource.
package encoders;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class BitmapResource extends com.bumptech.glide.load.resource.bitmap.BitmapResource {
    public BitmapResource(Object pool, Bitmap bitmap) {
        super(bitmap, (BitmapPool) pool);
    }
}
