/*
 * Click handler that opens the camera screen from the clicked view, then logs the event_camera
 * analytics event.
 */
package app.ui.binding;

import android.view.View;

import app.layout.CardViewModel;
import app.util3.Analytics;

import com.garlador.client.ui.camera.CameraActivity;

public final class CameraOpenClickListener implements android.view.View.OnClickListener {

    public CardViewModel camera;

    @Override
    public void onClick(View view) {
        // getClass() throws NullPointerException when camera is unset, so nothing opens or logs
        // without a model.
        camera.getClass();
        CameraActivity.open(view);
        Analytics.logEvent("event_camera");
    }
}
