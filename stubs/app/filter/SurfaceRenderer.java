// Stand-in for a GPUImage for Android filter group (jp.co.cyberagent.android.gpuimage, served) under the name
// the merged runnable uses: release frees the GL programs of every filter on the GL thread (SwitchTask kind 19).
package app.filter;

import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

public class SurfaceRenderer extends GPUImageFilterGroup {
    public SurfaceRenderer(List<GPUImageFilter> filters) {
        super(filters);
    }

    public void release() {
        destroy();
    }
}
