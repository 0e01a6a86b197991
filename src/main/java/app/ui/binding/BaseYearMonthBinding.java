package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.widget.wheelpicker.WheelYearMonthPicker;
import com.google.android.material.button.MaterialButton;

import app.databinding.BindingUtil2;

/**
 * Base of the year-month picker popup binding: the confirm button, the dimmed root that dismisses
 * the popup (mPickerLayout), the wheel picker, and the panel holding it (mFooterLayout), which
 * keeps its own clicks from reaching the root.
 */
public abstract class BaseYearMonthBinding extends BindingUtil2 {
    public final MaterialButton mConfirmButton;
    public final ConstraintLayout mFooterLayout;
    public final WheelYearMonthPicker picker;
    public final ConstraintLayout mPickerLayout;

    protected BaseYearMonthBinding(Object bindingComponent, View root, MaterialButton confirmButton,
            ConstraintLayout pickerLayout, WheelYearMonthPicker picker, ConstraintLayout footerLayout) {
        super(0, root, bindingComponent);
        this.mConfirmButton = confirmButton;
        this.mFooterLayout = footerLayout;
        this.picker = picker;
        this.mPickerLayout = pickerLayout;
    }
}
