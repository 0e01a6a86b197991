// Stand-in for GPUImage for Android's GPUImageSharpenFilter (jp.co.cyberagent.android:gpuimage,
// served) under the name the photo filters use: setValue sets the sharpness; value/location are
// the sharpness and its shader uniform.
package gpufilters;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;

public class SharpenFilter extends GPUImageSharpenFilter implements GlRenderer {
    public float value;
    public int location;

    @Override
    public void onInit() {
        super.onInit();
        location = GLES20.glGetUniformLocation(getProgram(), "sharpness");
    }

    public void setValue(float sharpness) {
        value = sharpness;
        setSharpness(sharpness);
    }

    @Override
    public void setFloat(int location, float value) {
        super.setFloat(location, value);
    }
}
