// Stand-in for a GPUImage for Android 3x3 sampling filter (jp.co.cyberagent.android:gpuimage,
// served) under the name the photo filters use: a box blur over the 3x3 neighbourhood, the samples
// stepX/stepY apart (its texelWidth/texelHeight uniforms); radius is the step in pixels.
package gpufilters;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3TextureSamplingFilter;

public class BlurFilter extends GPUImage3x3TextureSamplingFilter implements GlRenderer {
    private static final String SHADER = ""
            + "precision highp float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "varying vec2 leftTextureCoordinate;\n"
            + "varying vec2 rightTextureCoordinate;\n"
            + "varying vec2 topTextureCoordinate;\n"
            + "varying vec2 topLeftTextureCoordinate;\n"
            + "varying vec2 topRightTextureCoordinate;\n"
            + "varying vec2 bottomTextureCoordinate;\n"
            + "varying vec2 bottomLeftTextureCoordinate;\n"
            + "varying vec2 bottomRightTextureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "void main() {\n"
            + "    vec4 sum = texture2D(inputImageTexture, textureCoordinate)\n"
            + "        + texture2D(inputImageTexture, leftTextureCoordinate)\n"
            + "        + texture2D(inputImageTexture, rightTextureCoordinate)\n"
            + "        + texture2D(inputImageTexture, topTextureCoordinate)\n"
            + "        + texture2D(inputImageTexture, topLeftTextureCoordinate)\n"
            + "        + texture2D(inputImageTexture, topRightTextureCoordinate)\n"
            + "        + texture2D(inputImageTexture, bottomTextureCoordinate)\n"
            + "        + texture2D(inputImageTexture, bottomLeftTextureCoordinate)\n"
            + "        + texture2D(inputImageTexture, bottomRightTextureCoordinate);\n"
            + "    gl_FragColor = sum / 9.0;\n"
            + "}";

    /**
     * This stub never sends radius, stepX or stepY to the shader. In GPUImage, the base class sets
     * its own texelWidth and texelHeight uniforms from the output size, using the line size
     * divided by the width and the height.
     */
    public float radius;
    public float stepX;
    public float stepY;
    public int locationX;
    public int locationY;

    public BlurFilter() {
        super(SHADER);
    }

    @Override
    public void onInit() {
        super.onInit();
        locationX = GLES20.glGetUniformLocation(getProgram(), "texelWidth");
        locationY = GLES20.glGetUniformLocation(getProgram(), "texelHeight");
    }

    @Override
    public void setFloat(int location, float value) {
        super.setFloat(location, value);
    }
}
