// Stand-in for Glide's BitmapResource and LazyBitmapDrawableResource under one R8-merged name:
// d(pool, bitmap) = BitmapResource.obtain, new d_2(resources, bitmapResource) = a BitmapDrawable
// made from the bitmap on first get().
package Q1;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

public final class d_2 implements J1.z_2 {
    public final Resource resource;

    private d_2(Resource resource) {
        this.resource = resource;
    }

    public d_2(Resources resources, J1.z_2 bitmapResource) {
        this(LazyBitmapDrawableResource.obtain(resources, (Resource<Bitmap>) bitmapResource));
    }

    public static d_2 d(K1.a_2 bitmapPool, Bitmap bitmap) {
        BitmapResource resource = BitmapResource.obtain(bitmap, bitmapPool.pool);
        return resource == null ? null : new d_2(resource);
    }

    @Override
    public Class getResourceClass() {
        return resource.getResourceClass();
    }

    @Override
    public Object get() {
        return resource.get();
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    @Override
    public void recycle() {
        resource.recycle();
    }
}
