package app.ui.binding;

import android.view.View;

import app.account.RegisterViewModel;

/**
 * Opens the terms page from the register form. viewModel must be set first.
 */
public final class LoginClickListener implements View.OnClickListener {
    public RegisterViewModel viewModel;

    @Override
    public void onClick(View view) {
        this.viewModel.openTerms(view);
    }
}
