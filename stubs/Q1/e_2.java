// Stand-in for Glide's BitmapTransformation under its R8 name: a = updateDiskCacheKey,
// c = transform(pool, bitmap, outWidth, outHeight).
package Q1;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public abstract class e_2 extends BitmapTransformation {

    public abstract void a(MessageDigest messageDigest);

    public abstract Bitmap c(K1.a_2 bitmapPool, Bitmap bitmap, int outWidth, int outHeight);

    /**
     * Unlike Glide, where subclasses override transform themselves, it is final here and hands the
     * wrapped pool to c.
     */
    @Override
    protected final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return c(new K1.a_2(pool), toTransform, outWidth, outHeight);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        a(messageDigest);
    }
}
