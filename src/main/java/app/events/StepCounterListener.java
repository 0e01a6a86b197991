/*
 * Receives step-counter readings and routes them by mode to one of two owners. In mode 0 the
 * context is a location service, and its count takes each reading directly. In any other mode the
 * context is the walk screen. Its view model records the walk's first reading as the start step,
 * saved through WalkManager, and later readings as the end step, written to the app cache under a
 * per-user key.
 */
package app.events;

import android.content.ContextWrapper;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.services.LocationService;
import com.garlador.client.ui.walk.WalkMainActivity;

import app.gartavio.WalkViewModel;
import walk.WalkManager;
import app.pets2.UserRepository;

public final class StepCounterListener implements SensorEventListener {
    public final int mode;
    /**
     * This is cast to LocationService in mode 0 and to WalkMainActivity in every other mode, so a
     * context of the wrong type throws ClassCastException on the first reading.
     */
    public final ContextWrapper context;

    public StepCounterListener(ContextWrapper context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        int mode = this.mode;
    }


    private final void onSensorUpdate(Sensor sensor, int stepsInBackground) {
    }

    private final void onSensorReset(Sensor sensor, int lastSensorValue) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        switch (mode) {
            case 0:
                ((LocationService) context)
                        .count = (int) event.values[0];
                break;

            default:
                // Null or empty events are skipped only in this mode.
                if (event == null || event.values == null || event.values.length < 1) {
                    break;
                }

                int main = WalkMainActivity.MAX_CONTENT_WIDTH_PX;
                WalkViewModel viewModel = (WalkViewModel) ((WalkMainActivity) context).viewModel;
                float x = event.values[0];
                // The float is truncated, so a reading of 1500.7 becomes 1500.
                int steps = (int) x;
                Integer num = viewModel.startStep;
                // The first reading of a walk is its start step, later ones its end step
                if (num == null || num == 0) {
                    viewModel.startStep = steps;
                    int startStep = viewModel.startStep;
                    WalkManager walkManager = WalkManager.getInstance();

                    walkManager.getClass();

                    WalkManager.saveStartStep(startStep);
                } else {
                    viewModel.endStep = steps;
                    WalkManager walkManager = WalkManager.getInstance();

                    int endStep = viewModel.endStep;

                    walkManager.getClass();

                    UserRepository.getInstance().getClass();
                    UserEntity onlineUser = UserRepository.getOnlineUser();
                    // With member id 7 the key is walking_end_step7; with no online user it is
                    // plain walking_end_step.
                    String suffix = onlineUser != null ? String.valueOf(onlineUser.getMemberId()) : "";
                    AppCache appCache = AppCache.getInstance();

                    appCache.putInt(endStep, "walking_end_step".concat(suffix));
                }
                break;
        }
    }
}
