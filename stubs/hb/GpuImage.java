// Stand-in for GPUImage for Android's GPUImageRenderer (served) under the name the offscreen
// renderer uses: the renderer with its rotation as a settable field and runOnDraw made public.
package hb;

import app.image.Rotation;
import render.RenderQueue;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GpuImage extends RenderQueue {

    /** Rotation of the image; applied by applyRotation. */
    public Rotation rotation = Rotation.NORMAL;

    public GpuImage(GPUImageFilter filter) {
        super(filter);
    }

    public void applyRotation() {
        setRotation(jp.co.cyberagent.android.gpuimage.util.Rotation.valueOf(rotation.name()));
    }

    @Override
    public void runOnDraw(Runnable runnable) {
        super.runOnDraw(runnable);
    }
}
