/*
 * Writes text edited in a registration form back into its RegisterViewModel when two-way binding
 * reports a change. onChange uses the kind fixed at construction to pick which binding type to
 * cast to and which model field to set.
 */
package app.listeners;

import androidx.databinding.InverseBindingListener;

import app.account.RegisterViewModel;
import app.ui.binding.AccountFormBinding2;
import app.ui.binding.EditFormBinding2;

/**
 * Two-way binding of a registration form's input: kind 3 writes the display name back to the
 * view model, kind 4 the password.
 */
public final class ActionListener implements InverseBindingListener {

    public final Object binding;

    public final int kind;

    public ActionListener(Object binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onChange() {
        // Every kind other than 3 takes the password path, so binding must then be an
        // AccountFormBinding2.
        if (kind == 3) {
            EditFormBinding2 form = (EditFormBinding2) binding;
            RegisterViewModel viewModel = form.mViewModel;
            if (viewModel != null) {
                viewModel.nickname = form.displayNameInput.getText() == null ? null : form.displayNameInput.getText().toString();
            }
        } else {
            AccountFormBinding2 form = (AccountFormBinding2) binding;
            RegisterViewModel viewModel = form.mViewModel;
            // A missing view model drops the edit, and null text becomes an empty password, unlike
            // the null nickname written for kind 3.
            if (viewModel != null) {
                viewModel.setPassword(form.mInputText.getText() == null ? "" : form.mInputText.getText().toString());
            }
        }
    }
}
