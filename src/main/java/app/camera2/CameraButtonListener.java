/*
 * On click, opens the image picker for a single image with the camera option off, launched from
 * the camera activity as request 17.
 */
package app.camera2;

import android.view.View;

import app.bridge.MultiBridge;
import app.view.ImagePickerHelper;

import com.garlador.client.ui.camera.CameraActivity;

import picker.PickerConfig;

public final class CameraButtonListener implements View.OnClickListener {
    public final CameraActivity activity;

    public CameraButtonListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Throws NullPointerException here if activity is null, before the picker is built.
        activity.getClass();
        MultiBridge bridge = ImagePickerHelper.create();
        PickerConfig config = (PickerConfig) bridge.target;
        config.cameraEnabled = false;
        config.singleMode = true;
        config.multiMode = false;
        // The activity's result handling must match request code 17.
        bridge.launchImageSelector(activity, 17);
    }
}
