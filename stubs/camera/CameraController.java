// Stand-in for the QR scanner library's camera preview (cn.bingoogolapple qrcode, not served): the opened
// android.hardware.Camera and its settings, read by the preview's zoom animation.
package camera;

import android.hardware.Camera;

public class CameraController {
    public final Camera camera;
    public final CameraSettings settings;

    public CameraController(Camera camera) {
        this.camera = camera;
        this.settings = new CameraSettings(camera.getParameters());
    }
}
