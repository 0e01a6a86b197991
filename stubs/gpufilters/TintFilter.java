// Stand-in for GPUImage for Android's GPUImageWhiteBalanceFilter (temperature and tint shifts) (jp.co.cyberagent.android:gpuimage, served)
// under the name the photo filters use: value0/value1 are the settings and location0/location1
// their shader uniforms.
package gpufilters;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

public class TintFilter extends GPUImageWhiteBalanceFilter implements GlRenderer {
    public float value0;
    public float value1;
    public int location0;
    public int location1;

    @Override
    public void onInit() {
        super.onInit();
        location0 = GLES20.glGetUniformLocation(getProgram(), "temperature");
        location1 = GLES20.glGetUniformLocation(getProgram(), "tint");
    }

    @Override
    public void setFloat(int location, float value) {
        super.setFloat(location, value);
    }
}
