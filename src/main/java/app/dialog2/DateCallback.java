/*
 * Receives a picked date along with the tag the caller attached to the picker.
 */
package app.dialog2;

public interface DateCallback {
    /**
     * month arrives as DatePicker reports it, zero-based.
     */
    void onValueChanged(Object v, int year, int month, int dayOfMonth);
}
