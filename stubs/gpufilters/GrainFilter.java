// Stand-in for a GPUImage for Android filter (jp.co.cyberagent.android:gpuimage, served) under the
// name the photo filters use: adds film grain of strength value (its strength uniform, 0..1).
package gpufilters;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GrainFilter extends GPUImageFilter implements GlRenderer {
    private static final String SHADER = ""
            + "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform lowp float strength;\n"
            + "highp float rand(highp vec2 co) {\n"
            + "    return fract(sin(dot(co, vec2(12.9898, 78.233))) * 43758.5453);\n"
            + "}\n"
            + "void main() {\n"
            + "    lowp vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    lowp float noise = (rand(textureCoordinate) - 0.5) * strength;\n"
            + "    gl_FragColor = vec4(clamp(color.rgb + noise, 0.0, 1.0), color.a);\n"
            + "}";

    public float value;
    public int location;

    public GrainFilter() {
        super(NO_FILTER_VERTEX_SHADER, SHADER);
    }

    @Override
    public void onInit() {
        super.onInit();
        location = GLES20.glGetUniformLocation(getProgram(), "strength");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // Only the value held at initialisation is sent here. A later change needs a setFloat
        // call, which GPUImage queues with runOnDraw until the next draw.
        setFloat(location, value);
    }

    @Override
    public void setFloat(int location, float value) {
        super.setFloat(location, value);
    }
}
