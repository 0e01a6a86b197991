package app.picker;

/**
 * Receives the hour and minute while a time wheel is turned.
 */
public interface TimeChangeListener {
    void onTimeChanged(int hour, int minute);
}
