package app.dateformat;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.ArrayList;

import app.gartavio.WalkHolder;

/**
 * Process-wide sensor state for the walk compass: the sensor service (set by the application),
 * the two sensors, the shared listener with its latest readings, and the holders that receive
 * the heading. Holders are added and removed under the class lock.
 */
public final class SensorCache {
    public static Context context;
    public static SensorManager sensorManager;
    public static Sensor accelerometer;
    public static Sensor magnetometer;
    public static WalkSensorListener sensorListener;
    public static ArrayList<WalkHolder> listeners;
    public static float[] accelerometerValues;
    public static float[] magneticValues;

    private SensorCache() {
    }
}
