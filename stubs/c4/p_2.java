// Stand-in for an R8-merged Runnable of the served libraries (kind picks the body):
// 6 = set a GPUImage renderer's filter, 7 = set a GPUImage renderer's bitmap (both queued with the
// renderer's runOnDraw), 14 = drop the SessionManager's listener for a failed Play services connection.
package c4;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import app.ads.SessionManager;

public final class p_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;
    public final boolean c;

    public p_2(int kind, Object a, Object b, boolean c) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                ((GPUImageRenderer) a).setFilter((GPUImageFilter) b);
                return;
            case 7:
                ((GPUImageRenderer) a).setImageBitmap((Bitmap) b, c);
                return;
            default:
                ((SessionManager) a).unregister((p3.b_2) b);
                return;
        }
    }
}
