// Stand-in for a Material date picker class under its R8 name: wraps the real MaterialDatePicker; n0() is the
// picker's close action and hands on to MaterialDatePicker.dismiss().
package com.google.android.material.datepicker;

public class n_2 {
    public final MaterialDatePicker<?> picker;

    public n_2(MaterialDatePicker<?> picker) {
        this.picker = picker;
    }

    public final void n0() {
        picker.dismiss();
    }
}
