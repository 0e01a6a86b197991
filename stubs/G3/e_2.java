// Stand-in for GPUImage for Android's GPUImage (jp.co.cyberagent.android:gpuimage, served) under its R8 name, as the
// filter thumbnails use it offscreen: c = its renderer, p = the filter (a GPUImageFilter), q = the source bitmap,
// e = the bitmap with the filter applied. kind is the R8-merged constructor's selector (6 = offscreen image).
package G3;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public final class e_2 {
    public final int kind;
    public final GPUImage image;
    public final Object c;
    public Object p;
    public Bitmap q;

    public e_2(Context context, int kind) {
        this.kind = kind;
        this.image = new GPUImage(context);
        this.c = new hb.a_2(new GPUImageFilter());
    }

    /** getBitmapWithFilterApplied */
    public Bitmap e() {
        if (p != null) {
            image.setFilter((GPUImageFilter) p);
        }
        return image.getBitmapWithFilterApplied(q);
    }
}
