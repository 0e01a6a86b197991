// Stand-in for GPUImage for Android's GPUImageRenderer (served) under the name its run-on-draw queue
// is used by: post queues work for the GL thread (runOnDraw), which runs it all before the next frame.
package render;

import hb.a_2;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class RenderQueue extends a_2 {
    public RenderQueue(GPUImageFilter filter) {
        super(filter);
    }

    public void post(Runnable runnable) {
        runOnDraw(runnable);
    }
}
