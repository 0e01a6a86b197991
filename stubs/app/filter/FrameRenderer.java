// Stand-in for a GPUImage for Android filter (jp.co.cyberagent.android.gpuimage, served) under the name the
// merged runnable uses: release frees its GL program on the GL thread (SwitchTask kind 18).
package app.filter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class FrameRenderer extends GPUImageFilter {
    public void release() {
        destroy();
    }
}
