// Stand-in for GPUImage for Android's GPUImageToneCurveFilter (served; its curves and texture are private)
// under the name the merged runnable uses: per-channel curves (offsets for input 0..255) that SwitchTask
// kind 20 uploads into the 256x1 lookup texture textureIds[0]; the library's tone-curve shader reads it
// from texture unit 3.
package app.filter;

import android.opengl.GLES20;

import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;

public class BaseBinding extends GPUImageFilter {
    public final int[] textureIds = {-1};
    public ArrayList<Float> rgbCurve = new ArrayList<>();
    public ArrayList<Float> redCurve = new ArrayList<>();
    public ArrayList<Float> greenCurve = new ArrayList<>();
    public ArrayList<Float> blueCurve = new ArrayList<>();
    private int curveLocation;

    public BaseBinding() {
        super(NO_FILTER_VERTEX_SHADER, GPUImageToneCurveFilter.TONE_CURVE_FRAGMENT_SHADER);
    }

    @Override
    public void onInit() {
        super.onInit();
        curveLocation = GLES20.glGetUniformLocation(getProgram(), "toneCurveTexture");
        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
        GLES20.glGenTextures(1, textureIds, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }

    @Override
    protected void onDrawArraysPre() {
        if (textureIds[0] != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[0]);
            GLES20.glUniform1i(curveLocation, 3);
        }
    }
}
