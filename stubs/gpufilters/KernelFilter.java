// Stand-in for GPUImage for Android's GPUImage3x3ConvolutionFilter (jp.co.cyberagent.android:gpuimage,
// served) under the name the photo filters use: kernel is the 3x3 matrix built from step, and
// kernelSize the location of its convolutionMatrix uniform.
package gpufilters;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3ConvolutionFilter;

public class KernelFilter extends GPUImage3x3ConvolutionFilter implements GlRenderer {
    public float step;
    public float[] kernel = {0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f};
    public int kernelSize;

    @Override
    public void onInit() {
        super.onInit();
        kernelSize = GLES20.glGetUniformLocation(getProgram(), "convolutionMatrix");
    }

    @Override
    public void runOnDraw(Runnable runnable) {
        super.runOnDraw(runnable);
    }
}
