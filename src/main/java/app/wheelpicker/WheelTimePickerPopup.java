package app.wheelpicker;

import android.content.Context;

import timepicker.WheelTimePicker;

/**
 * The wheel time picker popup as the reminder screens name it.
 */
public class WheelTimePickerPopup extends WheelTimePicker {
    public WheelTimePickerPopup(Context context) {
        super(context);
    }
}
