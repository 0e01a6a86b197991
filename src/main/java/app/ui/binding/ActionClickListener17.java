/*
 * Hands each click and its view to RegisterViewModel.register; mViewModel must be assigned before
 * the first click.
 */
package app.ui.binding;

import android.view.View;

import app.account.RegisterViewModel;

public final class ActionClickListener17 implements View.OnClickListener {
    public RegisterViewModel mViewModel;

    @Override
    public void onClick(View view) {
        this.mViewModel.register(view);
    }
}
