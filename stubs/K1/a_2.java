// Stand-in for Glide's BitmapPool under its R8 name: k = get(width, height, config).
package K1;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class a_2 {
    public final BitmapPool pool;

    public a_2(BitmapPool pool) {
        this.pool = pool;
    }

    public Bitmap k(int width, int height, Bitmap.Config config) {
        return pool.get(width, height, config);
    }
}
