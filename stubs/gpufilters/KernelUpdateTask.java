// Stand-in for GPUImageFilter's queued uniform upload (jp.co.cyberagent.android:gpuimage, served)
// under the name the photo filters use: run on the GL thread before the next draw, it uploads
// values to the uniform at location. Kind 2 is a 3x3 matrix, 1 a float array, 0 one float.
package gpufilters;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class KernelUpdateTask implements Runnable {
    public final GPUImageFilter filter;
    public final int location;
    public final float[] values;
    public final int kind;

    public KernelUpdateTask(GPUImageFilter filter, int location, float[] values, int kind) {
        this.filter = filter;
        this.location = location;
        this.values = values;
        this.kind = kind;
    }

    @Override
    public void run() {
        GLES20.glUseProgram(filter.getProgram());
        switch (kind) {
            case 2:
                GLES20.glUniformMatrix3fv(location, 1, false, values, 0);
                break;
            case 1:
                GLES20.glUniform1fv(location, values.length, values, 0);
                break;
            default:
                GLES20.glUniform1f(location, values[0]);
                break;
        }
    }
}
