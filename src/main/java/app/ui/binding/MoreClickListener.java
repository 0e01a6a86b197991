/*
 * On click, calls viewModel.openLoginPage with the clicked view; viewModel must be set beforehand.
 */
package app.ui.binding;

import android.view.View;

import app.account.LoginViewModel2;

public final class MoreClickListener implements android.view.View.OnClickListener {
    public LoginViewModel2 viewModel;
    @Override
    public void onClick(android.view.View view) {
        LoginViewModel2 viewModel = this.viewModel;
        viewModel.openLoginPage(view);
    }
}
