// Stand-in for GPUImage for Android's GPUImageMonochromeFilter (jp.co.cyberagent.android:gpuimage,
// served) under the name the photo filters use: tints the image with the colour set on location
// (its filterColor uniform, an r,g,b array of 0..1).
package gpufilters;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;

public class ColorOverlayFilter extends GPUImageMonochromeFilter implements GlRenderer {
    public int location;

    @Override
    public void onInit() {
        super.onInit();
        location = GLES20.glGetUniformLocation(getProgram(), "filterColor");
    }

    /** A three-value array is a colour and goes to the vec3 uniform. */
    @Override
    public void setFloatArray(int location, float[] values) {
        if (values.length == 3) {
            setFloatVec3(location, values);
        } else {
            super.setFloatArray(location, values);
        }
    }
}
