// Stand-in for a GPUImage for Android filter (jp.co.cyberagent.android:gpuimage, served) under the
// name the photo filters use: scales the red, green and blue channels by values (its rgb uniform).
package gpufilters;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class RgbFilter extends GPUImageFilter implements GlRenderer {
    private static final String SHADER = ""
            + "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform lowp vec3 rgb;\n"
            + "void main() {\n"
            + "    lowp vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    gl_FragColor = vec4(color.rgb * rgb, color.a);\n"
            + "}";

    public float[] values = {1f, 1f, 1f};
    public int location;

    public RgbFilter() {
        super(NO_FILTER_VERTEX_SHADER, SHADER);
    }

    @Override
    public void onInit() {
        super.onInit();
        location = GLES20.glGetUniformLocation(getProgram(), "rgb");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        setFloatArray(location, values);
    }

    /** A three-value array goes to the vec3 uniform. */
    @Override
    public void setFloatArray(int location, float[] values) {
        if (values.length == 3) {
            setFloatVec3(location, values);
        } else {
            super.setFloatArray(location, values);
        }
    }
}
