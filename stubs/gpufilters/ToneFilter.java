// Stand-in for GPUImage for Android's GPUImageToneCurveFilter (jp.co.cyberagent.android:gpuimage,
// served) under the name the photo filters use: intensity is how strongly the tone curve applies;
// the update is queued for the next draw.
package gpufilters;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;

public class ToneFilter extends GPUImageToneCurveFilter implements GlRenderer {
    public float intensity = 1f;

    @Override
    public void runOnDraw(Runnable runnable) {
        super.runOnDraw(runnable);
    }
}
