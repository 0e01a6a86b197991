// Stand-in for GPUImage for Android's GPUImagePosterizeFilter (colour levels) (jp.co.cyberagent.android:gpuimage, served)
// under the name the photo filters use: value is the setting and location its shader uniform.
package gpufilters;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;

public class LevelsFilter extends GPUImagePosterizeFilter implements GlRenderer {
    public float value;
    public int location;

    @Override
    public void onInit() {
        super.onInit();
        location = GLES20.glGetUniformLocation(getProgram(), "colorLevels");
    }

    @Override
    public void setFloat(int location, float value) {
        super.setFloat(location, value);
    }
}
