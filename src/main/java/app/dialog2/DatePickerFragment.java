/*
 * Shows a system date picker preset to calendar, or to the current date when none is set, and
 * optionally capped at maxDate. The chosen date is forwarded with tagValue to the DateCallback.
 */
package app.dialog2;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.widget.DatePicker;

import java.util.Calendar;

import app.support.BaseDialogFragment;

public class DatePickerFragment extends BaseDialogFragment implements DatePickerDialog.OnDateSetListener {
    /**
     * Opaque value returned unchanged to the callback, so one callback can tell several pickers
     * apart.
     */
    public Object tagValue;
    public DateCallback listener;
    public Calendar calendar;
    public Long maxDate;

    public DatePickerFragment(DateCallback listener) {
        this.listener = listener;
    }

    public DatePickerFragment() {
    }

    public DatePickerFragment(DateCallback listener, Calendar calendar) {
        this.listener = listener;
        this.calendar = calendar;
    }

    @Override
    public final Dialog onCreateDialog() {
        // The fallback is stored on the fragment, so later dialogs from this fragment start at
        // that same moment.
        if (calendar == null) {
            DatePickerFragment fragment = this;
            fragment.calendar = Calendar.getInstance();
        }

        // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH.
        int year = calendar.get(1);
        int month = calendar.get(2);
        int day = calendar.get(5);
        DatePickerFragment callback = this;
        Dialog dialog = new DatePickerDialog(this.getHostActivity(), callback, year, month, day);
        // maxDate is in epoch milliseconds; when it is null the picker has no upper bound.
        if (maxDate != null)
            ((DatePickerDialog)dialog).getDatePicker().setMaxDate(maxDate);
        return dialog;
    }

    @Override
    public final void onDateSet(DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
        // A fragment built with the no-argument constructor has no listener, so its pick is
        // dropped.
        if (listener != null)
            listener.onValueChanged(tagValue, year, monthOfYear, dayOfMonth);
    }
}
