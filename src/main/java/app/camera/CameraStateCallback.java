/*
 * Receives the open, disconnect and error events of a CameraDevice for one Camera2Controller. When
 * the device opens, it is stored and the controller is asked to build the capture session, and the
 * lock stays held until the session callback releases it. Disconnect, error and a failed session
 * request each close out the open by releasing cameraOpenCloseLock directly.
 */
package app.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;

/**
 * CameraDevice 状态callback
 */
public final class CameraStateCallback extends CameraDevice.StateCallback {

    public final Camera2Controller camera;

    public CameraStateCallback(Camera2Controller camera) {
        this.camera = camera;
    }

    @Override
    public final void onOpened(CameraDevice cameraDevice) {
        try {
            camera.cameraDevice = cameraDevice;
            Camera2Controller.createCaptureSession(camera);
        } catch (CameraAccessException e1) {
            e1.printStackTrace();
            camera.cameraOpenCloseLock.release();
        }
    }

    @Override
    public final void onDisconnected(CameraDevice cameraDevice) {
        // Closing the device and clearing the field makes later takePicture and onConfigured calls
        // return early.
        cameraDevice.close();
        camera.cameraDevice = null;
        camera.cameraOpenCloseLock.release();
    }

    @Override
    public final void onError(CameraDevice cameraDevice, int error) {
        cameraDevice.close();
        camera.cameraDevice = null;
        camera.cameraOpenCloseLock.release();
    }

}
