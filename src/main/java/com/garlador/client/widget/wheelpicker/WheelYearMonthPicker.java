/*
 * Builds a horizontal, centred row of two NumberPickers, year first and month second, both
 * starting at today's date, and reads or sets their values as plain ints. The month wheel shows
 * short month names from the default locale, while its value stays the number 1 to 12.
 */
package com.garlador.client.widget.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

/**
 * Two wheels, a year (1971 to ten years ahead) and a month (1-12, shown by name).
 */
public class WheelYearMonthPicker extends LinearLayout {
    private static final int MIN_YEAR = 1971;

    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;

    public WheelYearMonthPicker(Context context) {
        this(context, null);
    }

    public WheelYearMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        Calendar now = Calendar.getInstance();
        yearWheel = new NumberPicker(context);
        yearWheel.setMinValue(MIN_YEAR);
        // The top year moves with the clock: a current year Y gives a range of MIN_YEAR to Y + 10.
        yearWheel.setMaxValue(now.get(Calendar.YEAR) + 10);
        yearWheel.setValue(now.get(Calendar.YEAR));
        // With wrapping off, scrolling stops at either end instead of jumping from the top year
        // back to MIN_YEAR.
        yearWheel.setWrapSelectorWheel(false);
        // Blocking descendant focus keeps the wheel's inner text field from taking focus and
        // raising the keyboard.
        yearWheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        monthWheel = new NumberPicker(context);
        monthWheel.setMinValue(1);
        monthWheel.setMaxValue(12);
        // getShortMonths has a 13th, empty entry for lunar calendars.
        monthWheel.setDisplayedValues(Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12));
        // Calendar.MONTH counts from 0, so adding 1 moves it onto the wheel's 1-12 range: January,
        // 0, becomes 1.
        monthWheel.setValue(now.get(Calendar.MONTH) + 1);
        monthWheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(yearWheel);
        addView(monthWheel);
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    public void setSelectedYear(int year) {
        // The year wheel does not wrap, so NumberPicker clamps a year outside its range to the
        // nearer end.
        yearWheel.setValue(year);
    }

    /** Month 1 to 12. */
    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    /**
     * Expects 1 to 12, not Calendar's 0-based month.
     */
    public void setSelectedMonth(int month) {
        monthWheel.setValue(month);
    }
}
