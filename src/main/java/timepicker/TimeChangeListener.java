package timepicker;

/**
 * Receives the hour and minute picked on the wheel time picker popup; the time-wheel listener under
 * the name the notes screens use.
 */
public interface TimeChangeListener extends app.picker.TimeChangeListener {
}
