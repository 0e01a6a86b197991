/*
 * Forwards each click to the login view model's login method, passing the clicked view.
 */
package app.ui.binding;

import android.view.View;

import app.account.LoginViewModel;

public final class ActionClickListener22 implements View.OnClickListener {
    public LoginViewModel viewModel;

    @Override
    public void onClick(View view) {
        this.viewModel.login(view);
    }
}
