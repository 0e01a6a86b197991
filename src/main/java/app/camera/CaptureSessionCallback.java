/*
 * Finishes camera start-up once the capture session is configured. It builds a preview request on
 * the preview surface with continuous-picture autofocus and the controller's flash setting, then
 * starts it repeating with the mode-0 result listener. Every path through onConfigured and
 * onConfigureFailed releases cameraOpenCloseLock, ending the hold taken in openCamera.
 */
package app.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;

public final class CaptureSessionCallback extends CameraCaptureSession.StateCallback {

    public final Camera2Controller camera;

    public CaptureSessionCallback(Camera2Controller camera) {
        this.camera = camera;
    }

    @Override
    public final void onConfigured(CameraCaptureSession cameraCaptureSession) {
        Camera2Controller control = camera;
        // CameraStateCallback may have closed the device before the session finished configuring.
        if (null == control.cameraDevice) {
            control.cameraOpenCloseLock.release();
            return;
        }
        control.captureSession = cameraCaptureSession;
        if (control.captureSession == null) {
            control.cameraOpenCloseLock.release();
            return;
        }
        try {
            control.previewRequestBuilder
                    = control.cameraDevice.createCaptureRequest(
                    CameraDevice.TEMPLATE_PREVIEW);

            control.previewRequestBuilder.addTarget(control.previewSurface);
            // Auto focus should be continuous for camera preview
            control.previewRequestBuilder.set(
                    CaptureRequest.CONTROL_AF_MODE,
                    CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            control.applyFlashMode(control.previewRequestBuilder);
            // The listener is created once and reused by later sessions.
            if (control.captureCallback == null)
                control.captureCallback = new CaptureResultListener(camera, 0);
            // Kept on the controller so that CaptureResultListener can restart this exact request
            // after a still capture.
            control.previewRequest = control.previewRequestBuilder.build();
            control.captureSession.setRepeatingRequest(control.previewRequest, control.captureCallback, control.backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // Released after errors as well, since the exceptions above are caught.
        control.cameraOpenCloseLock.release();
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
        camera.cameraOpenCloseLock.release();
    }

}
