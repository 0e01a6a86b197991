/*
 * Shows a system time picker preset to the hour and minute of calendar, in the device's 12- or
 * 24-hour style, and reports the pick to listener.
 */
package app.dialog2;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.text.format.DateFormat;

import java.util.Calendar;

import app.support.BaseDialogFragment;
import androidx.fragment.app.FragmentActivity;

public class TimePickerFragment extends BaseDialogFragment {
    public Calendar calendar;
    public TimePickerDialog.OnTimeSetListener listener;

    public TimePickerFragment() {
    }

    /**
     * The int argument is not used.
     */
    public TimePickerFragment(int ignored) {
    }

    @Override
    public final Dialog onCreateDialog() {
        // calendar must be set before the dialog is created; unlike DatePickerFragment, there is
        // no fallback to the current time.
        Calendar calendar = this.calendar;
        // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE.
        int hours = calendar.get(11);
        int minutes = calendar.get(12);
        FragmentActivity context = this.getHostActivity();
        boolean is24Hour = DateFormat.is24HourFormat(this.getHostActivity());
        TimePickerDialog.OnTimeSetListener callback = this.listener;
        return new TimePickerDialog(context, callback, hours, minutes, is24Hour);
    }
}
