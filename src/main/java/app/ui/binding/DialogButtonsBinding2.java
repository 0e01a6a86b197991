/*
 * Binding holder that keeps references to a dialog's positive and negative buttons, supplied by
 * the caller together with the root view and binding component. It declares no bindable variable,
 * only the two final view fields.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;

public abstract class DialogButtonsBinding2 extends BindingUtil2 {

    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;

    public DialogButtonsBinding2(DataBindingComponent bindingComponent, View root, MaterialButton positiveButton, MaterialButton negativeButton) {
        super(0, root, bindingComponent);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }
}
