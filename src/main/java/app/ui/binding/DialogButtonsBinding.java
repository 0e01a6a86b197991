/*
 * Abstract data-binding holder for a dialog with title and message text and a row of positive and
 * negative buttons. Subclasses supply the inflated views. viewModel carries the JsonDetailArgs the
 * layout binds to and is not set by the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.dialog2.JsonDetailArgs;
import com.google.android.material.button.MaterialButton;

public abstract class DialogButtonsBinding extends BindingUtil2 {
    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;
    public final ConstraintLayout buttonsLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView messageText;
    public JsonDetailArgs viewModel;

    public DialogButtonsBinding(DataBindingComponent bindingComponent, View root, MaterialButton positiveButton, MaterialButton negativeButton, ConstraintLayout buttonsLayout, AppCompatTextView titleText, AppCompatTextView messageText) {
        // Passes 1 and the root to the shared binding base, then stores each view as given.
        super(1, root, bindingComponent);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.buttonsLayout = buttonsLayout;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
