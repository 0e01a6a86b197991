// Stand-in for GPUImage for Android's GPUImageGammaFilter (gamma 0..2) (jp.co.cyberagent.android:gpuimage, served)
// under the name the photo filters use: value is the setting and location its shader uniform.
package gpufilters;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;

public class SoftFocusFilter extends GPUImageGammaFilter implements GlRenderer {
    public float value;
    public int location;

    @Override
    public void onInit() {
        super.onInit();
        location = GLES20.glGetUniformLocation(getProgram(), "gamma");
    }

    @Override
    public void setFloat(int location, float value) {
        super.setFloat(location, value);
    }
}
