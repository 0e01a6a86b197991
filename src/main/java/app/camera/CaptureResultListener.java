/*
 * Handles capture results for Camera2Controller in one of two modes chosen at construction. Mode 0
 * serves the repeating preview: it feeds partial and complete results into a state machine on the
 * shared captureState. That machine waits for autofocus lock and for auto-exposure to converge or
 * finish precapture, then calls takePicture. Any other mode serves the still capture: on
 * completion it cancels the AF trigger and restarts the repeating preview.
 */
package app.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

/**
 * 捕获结果监听器
 */
public final class CaptureResultListener extends CameraCaptureSession.CaptureCallback {

    /**
     * Only 0 is handled as preview; any other value behaves as capture mode.
     */
    public final int mode; // 0 - preview, 1 - capture
    public final Camera2Controller camera;

    public CaptureResultListener(Camera2Controller camera, int i) {
        mode = i;
        this.camera = camera;
    }

    @Override
    public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
        switch (mode) {
            case 0:
                handleCaptureResult(partialResult);
                break;
            default:
                // Capture mode passes partial results to the default handler and does nothing else
                // with them.
                super.onCaptureProgressed(session, request, partialResult);
                break;
        }
    }

    @Override
    public final void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        switch (mode) {
            case 0:
                handleCaptureResult(result);
                break;
            default:
                Camera2Controller control = camera;
                // Cancel the AF trigger and return to the repeating preview
                try {
                    // Sends one request from the preview builder with the AF trigger cancelled and
                    // the current flash settings, before the preview resumes.
                    control.previewRequestBuilder.set(
                            CaptureRequest.CONTROL_AF_TRIGGER,
                            CaptureRequest.CONTROL_AF_TRIGGER_CANCEL);

                    control.applyFlashMode(control.previewRequestBuilder);
                    control.captureSession.capture(control.previewRequestBuilder.build(),
                            control.captureCallback, control.backgroundHandler);
                    // The state returns to preview before the repeating request restarts, so the
                    // state machine ignores the new preview results.
                    control.captureState = Camera2Controller.STATE_PREVIEW;
                    // The preview restarts from previewRequest as built in onConfigured, not from
                    // the builder just changed, so the cancel trigger is not repeated.
                    control.captureSession.setRepeatingRequest(control.previewRequest,
                            control.captureCallback, control.backgroundHandler);
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Called for each preview result; STATE_PREVIEW and STATE_PICTURE_TAKEN take no action.
     */
    public void handleCaptureResult(CaptureResult result) {
        Camera2Controller control = camera;
        switch (control.captureState) {
            case Camera2Controller.STATE_PREVIEW:
                break;
            case Camera2Controller.STATE_WAITING_LOCK:
                Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
                // A device that reports no AF state takes the picture at once.
                if (afState == null)
                    Camera2Controller.takePicture(control);
                else if (CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED == afState
                        || CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED == afState) {
                    // CONTROL_AE_STATE can be null on some devices
                    Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                    // With focus locked and exposure converged or unreported, capture starts
                    // directly; otherwise a precapture metering trigger is sent and the machine
                    // waits.
                    if (aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED) {
                        control.captureState = Camera2Controller.STATE_PICTURE_TAKEN;
                        Camera2Controller.takePicture(control);
                    } else {
                        try {
                            control.previewRequestBuilder.set(
                                    CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                                    CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START);

                            // The state is set before the trigger capture is queued, so the
                            // results of that capture are read in the waiting state.
                            control.captureState = Camera2Controller.STATE_WAITING_PRECAPTURE;
                            control.captureSession.capture(control.previewRequestBuilder.build(),
                                    control.captureCallback, control.backgroundHandler);
                        } catch (CameraAccessException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case Camera2Controller.STATE_WAITING_PRECAPTURE:
                // CONTROL_AE_STATE can be null on some devices
                Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                // Leaves the waiting-for-precapture state once AE reports precapture or flash
                // required, or reports no state at all.
                if (aeState == null
                        || aeState == CaptureResult.CONTROL_AE_STATE_PRECAPTURE
                        || aeState == CaptureRequest.CONTROL_AE_STATE_FLASH_REQUIRED) {
                    control.captureState = Camera2Controller.STATE_WAITING_NON_PRECAPTURE;
                }
                break;
            case Camera2Controller.STATE_WAITING_NON_PRECAPTURE:
                // CONTROL_AE_STATE can be null on some devices
                Integer aeStatus = result.get(CaptureResult.CONTROL_AE_STATE);
                // Captures as soon as AE no longer reports precapture.
                if (aeStatus == null || aeStatus != CaptureResult.CONTROL_AE_STATE_PRECAPTURE) {
                    control.captureState = Camera2Controller.STATE_PICTURE_TAKEN;
                    Camera2Controller.takePicture(control);
                }
                break;
        }
    }

}
