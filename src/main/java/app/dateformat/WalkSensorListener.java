/*
 * Turns accelerometer and magnetic-field readings into a compass heading for every registered walk
 * screen. Each event stores its sensor's values in SensorCache's static fields, and a heading is
 * computed once both kinds are present. Screens without a map or a compass view are skipped.
 */
package app.dateformat;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.compass.CompassView;
import app.gartavio.WalkHolder;
import com.garlador.client.ui.walk.WalkMainActivity;

import java.util.ArrayList;

// 用与罗盘传感器的收集
public final class WalkSensorListener implements SensorEventListener {

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER)
            SensorCache.accelerometerValues = event.values;
        else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD)
            SensorCache.magneticValues = event.values;
        if (SensorCache.accelerometerValues != null && SensorCache.magneticValues != null) {
            float[] r = new float[9];
            float[] newvalue = new float[9];
            if (SensorManager.getRotationMatrix(r, newvalue, SensorCache.accelerometerValues, SensorCache.magneticValues)) {
                float[] values = new float[3];
                SensorManager.getOrientation(r, values);
                // values[0] is the azimuth in radians, from -π to π. A negative result gets 360
                // added, so -90° becomes 270° and headings lie in 0 to 360.
                float heading = (float) Math.toDegrees(values[0]);
                if (heading < 0) {
                    heading += 360f;
                }

                // 如果有多于一个的罗盘视图讲为多次旋转
                for (WalkHolder holder : new ArrayList<>(SensorCache.listeners)) {
                    WalkMainActivity activity = holder.activity;
                    if (activity.googleMap != null) {
                        CompassView compassView = activity.compassView;
                        if (compassView == null) {
                            continue;
                        }
                        compassView.updateHeading(heading);
                    }
                }
            }
        }
    }


}
