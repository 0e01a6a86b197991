// Stand-in for the QR scanner library's camera configuration (cn.bingoogolapple qrcode, not served): wraps the
// opened camera's parameters and answers from them.
package camera;

import android.hardware.Camera;

public class CameraSettings {
    public final Camera.Parameters parameters;

    public CameraSettings(Camera.Parameters parameters) {
        this.parameters = parameters;
    }

    public boolean isZoomSupported() {
        return parameters.isZoomSupported();
    }
}
