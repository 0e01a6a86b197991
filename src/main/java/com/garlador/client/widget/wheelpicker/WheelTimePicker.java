/*
 * A horizontal pair of NumberPicker wheels for hours 0–23 and minutes 0–59, each shown as two
 * digits. Both wheels share one change listener that reports the current hour and minute together
 * to the registered listener.
 */
package com.garlador.client.widget.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Locale;

/**
 * Two wheels, hours 0-23 and minutes 0-59. Each turn is passed to the listener.
 */
public class WheelTimePicker extends LinearLayout {

    /** Told the time whenever a wheel settles on a new value. */
    public interface OnTimeSelectedListener {
        void onTimeSelected(int hour, int minute);
    }

    private final NumberPicker hourWheel;
    private final NumberPicker minuteWheel;
    private OnTimeSelectedListener listener;

    public WheelTimePicker(Context context) {
        this(context, null);
    }

    public WheelTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        hourWheel = wheel(context, 23);
        minuteWheel = wheel(context, 59);
        addView(hourWheel);
        addView(minuteWheel);
        // Whichever wheel moved, the listener gets both current values, so a turn of the minutes
        // still reports the hour.
        NumberPicker.OnValueChangeListener changed = (picker, oldVal, newVal) -> {
            // No listener may be set yet, so turns before setOnTimeSelectedListener are simply not
            // reported.
            if (listener != null) {
                listener.onTimeSelected(getHour(), getMinute());
            }
        };
        hourWheel.setOnValueChangedListener(changed);
        minuteWheel.setOnValueChangedListener(changed);
    }

    private static NumberPicker wheel(Context context, int max) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setMinValue(0);
        wheel.setMaxValue(max);
        // Pads to two digits, so 7 shows as "07". Locale.ROOT keeps the output independent of the
        // device locale.
        wheel.setFormatter(value -> String.format(Locale.ROOT, "%02d", value));
        // Keeps focus from moving to the wheel's inner text field, so the wheel cannot be edited
        // by typing.
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        return wheel;
    }

    /**
     * NumberPicker.setValue does not call the value-change listener, so a time set here is not
     * reported to OnTimeSelectedListener.
     */
    public void setTime(int hour, int minute) {
        hourWheel.setValue(hour);
        minuteWheel.setValue(minute);
    }

    public int getHour() {
        return hourWheel.getValue();
    }

    public int getMinute() {
        return minuteWheel.getValue();
    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener listener) {
        this.listener = listener;
    }
}
