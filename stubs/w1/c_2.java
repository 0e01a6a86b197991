// Stand-in for BGAQRCode-Android's CameraPreview under its R8 name: a SurfaceView that shows the
// preview of camera a while its surface exists; c() tells whether the preview runs, x switches the
// flash.
package w1;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.List;

public class c_2 extends SurfaceView implements SurfaceHolder.Callback {

    /** Flash and focus settings of the previewed camera. */
    public final class Config {
        public void setFlash(boolean on) {
            if (a == null) {
                return;
            }
            Camera.Parameters params = a.getParameters();
            List<String> modes = params.getSupportedFlashModes();
            String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
            if (modes != null && modes.contains(mode)) {
                params.setFlashMode(mode);
                a.setParameters(params);
            }
        }
    }

    public Camera a;
    public final Config x = new Config();
    private boolean previewing;
    private boolean surfaceCreated;

    public c_2(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    /** Gives the camera to show; null stops the preview. */
    public void setCamera(Camera camera) {
        a = camera;
        if (camera != null) {
            startPreview();
        } else {
            stopPreview();
        }
    }

    /** Whether the preview runs. */
    public boolean c() {
        return a != null && previewing && surfaceCreated;
    }

    private void startPreview() {
        if (a == null || !surfaceCreated || previewing) {
            return;
        }
        try {
            a.setPreviewDisplay(getHolder());
            a.setDisplayOrientation(90);
            Camera.Parameters params = a.getParameters();
            List<String> focus = params.getSupportedFocusModes();
            if (focus != null && focus.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                a.setParameters(params);
            }
            a.startPreview();
            previewing = true;
            // a scanner that waits for the preview asks for its first frame now
            if (getParent() instanceof g_2 && ((g_2) getParent()).s) {
                a.setOneShotPreviewCallback((g_2) getParent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopPreview() {
        if (a != null && previewing) {
            try {
                a.stopPreview();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        previewing = false;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceCreated = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (holder.getSurface() == null) {
            return;
        }
        stopPreview();
        startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceCreated = false;
        stopPreview();
    }
}
