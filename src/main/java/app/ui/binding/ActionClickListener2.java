/*
 * Forwards each click to the login view model's openLoginPage with the clicked view, so presenter
 * must be set before the first click.
 */
package app.ui.binding;

import android.view.View;

import app.account.LoginViewModel2;

public final class ActionClickListener2 implements View.OnClickListener {


    public LoginViewModel2 presenter;

    @Override
    public void onClick(View view) {
        this.presenter.openLoginPage(view);
    }
}
