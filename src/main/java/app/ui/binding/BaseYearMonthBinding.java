package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.widget.wheelpicker.WheelYearMonthPicker;
import com.google.android.material.button.MaterialButton;

import app.databinding.BindingUtil2;

/**
 * Base of the year-month picker popup binding: the confirm button, the picker panel, the wheel
 * picker and the dimmed area around it that dismisses the popup.
 */
public abstract class BaseYearMonthBinding extends BindingUtil2 {
    public final MaterialButton mConfirmButton;
    public final ConstraintLayout mFooterLayout;
    public final WheelYearMonthPicker picker;
    public final ConstraintLayout mPickerLayout;

    protected BaseYearMonthBinding(Object bindingComponent, View root, MaterialButton confirmButton,
            ConstraintLayout footerLayout, WheelYearMonthPicker picker, ConstraintLayout pickerLayout) {
        super(0, root, bindingComponent);
        this.mConfirmButton = confirmButton;
        this.mFooterLayout = footerLayout;
        this.picker = picker;
        this.mPickerLayout = pickerLayout;
    }
}
