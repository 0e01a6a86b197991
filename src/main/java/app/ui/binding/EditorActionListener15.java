package app.ui.binding;

import android.view.View;

import app.account.RegisterViewModel;

/**
 * Submits the register form. viewModel must be set first.
 */
public final class EditorActionListener15 implements View.OnClickListener {
    public RegisterViewModel viewModel;

    @Override
    public void onClick(View view) {
        this.viewModel.register(view);
    }
}
