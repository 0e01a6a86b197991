/*
 * Abstract binding that holds a layout's confirm and cancel buttons as final fields, set once in
 * the constructor; note the constructor takes the confirm button before the cancel button.
 */
package app.ui.binding;

import android.view.View;

import app.databinding.DataBindingComponent;
import app.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ConfirmButtonsBinding extends ViewDataBinding {
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;

    public ConfirmButtonsBinding(DataBindingComponent bindingComponent, View view,
                                 MaterialButton confirmButton, MaterialButton cancelButton) {
        super(0, view, bindingComponent);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }
}
