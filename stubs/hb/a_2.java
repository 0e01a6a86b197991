// Stand-in for GPUImage for Android's GPUImageRenderer (jp.co.cyberagent.android:gpuimage, served)
// under its R8 name (d = runOnDraw).
package hb;

import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class a_2 extends GPUImageRenderer {
    public a_2(GPUImageFilter filter) {
        super(filter);
    }

    public void d(Runnable runnable) {
        runOnDraw(runnable);
    }
}
