/*
 * Click listener that hands the click to the camera activity's onBackPressed, so the button acts
 * like the system back key.
 */
package app.camera2;

import android.view.View;

import com.garlador.client.ui.camera.CameraActivity;

public final class BackClickListener implements View.OnClickListener {
    public final CameraActivity activity;

    public BackClickListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
