// Stand-in for androidx.databinding.ViewDataBinding.IncludedLayouts under its R8 name (k =
// setIncludes), merged by R8 with the QR scanner's camera helper (static f = set the torch).
package D6;

import android.hardware.Camera;

public class h_2 extends layouts.IncludedLayouts {

    public h_2(int bindingCount) {
        super(bindingCount);
    }

    /**
     * Turns the camera's torch on or off.
     */
    public static void f(boolean on, Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        if (mode.equals(parameters.getFlashMode())) {
            return;
        }
        parameters.setFlashMode(mode);
        camera.setParameters(parameters);
    }
}
