/*
 * Abstract binding that keeps a confirm button, a wheel time picker and their enclosing constraint
 * layout as final fields. Subclasses pass these views to the constructor, which stores them after
 * calling the base constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.DataBindingComponent;
import app.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.widget.wheelpicker.WheelTimePicker;

public abstract class WheelTimePickerBinding extends ViewDataBinding {
    public final MaterialButton confirmButton;
    public final ConstraintLayout layout;
    public final WheelTimePicker picker;


    /**
     * Arguments arrive as button, picker, layout, which differs from the field declaration order.
     */
    public WheelTimePickerBinding(DataBindingComponent bindingComponent, View view, MaterialButton confirmButton, WheelTimePicker picker, ConstraintLayout layout) {
        super(0, view, bindingComponent);
        this.confirmButton = confirmButton;
        this.picker = picker;
        this.layout = layout;
    }
}
