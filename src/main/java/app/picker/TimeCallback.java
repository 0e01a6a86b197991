package app.picker;

/**
 * Receives the hour and minute chosen in a time picker.
 */
public interface TimeCallback {
    void onTimeSet(int hour, int minute);
}
