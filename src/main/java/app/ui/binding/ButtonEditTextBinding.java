/*
 * Abstract binding that keeps final references to a button and an input text view, plus an
 * assignable InviteCodeViewModel field that stays null until set.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.family.InviteCodeViewModel;

public abstract class ButtonEditTextBinding extends BindingUtil2
{
    public final AppCompatButton button;
    public final AppCompatEditText inputText;
    public InviteCodeViewModel viewModel;

    public ButtonEditTextBinding(final DataBindingComponent dataBindingComponent, final View view, final AppCompatButton button, final AppCompatEditText inputText) {
        // The base constructor gets 1 with the root view and component before the two views are
        // stored.
        super(1, view, dataBindingComponent);
        this.button = button;
        this.inputText = inputText;
    }
}
