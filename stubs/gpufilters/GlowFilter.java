// Stand-in for GPUImage for Android's GPUImageHighlightShadowFilter (lifted shadows and highlights) (jp.co.cyberagent.android:gpuimage, served)
// under the name the photo filters use: value0/value1 are the settings and location0/location1
// their shader uniforms.
package gpufilters;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;

public class GlowFilter extends GPUImageHighlightShadowFilter implements GlRenderer {
    public float value0;
    public float value1;
    public int location0;
    public int location1;

    @Override
    public void onInit() {
        super.onInit();
        location0 = GLES20.glGetUniformLocation(getProgram(), "shadows");
        location1 = GLES20.glGetUniformLocation(getProgram(), "highlights");
    }

    @Override
    public void setFloat(int location, float value) {
        super.setFloat(location, value);
    }
}
