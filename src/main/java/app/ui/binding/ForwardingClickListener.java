/*
 * Click listener that forwards every click and its view to handler.login.
 */
package app.ui.binding;

import android.view.View;

import app.account.LoginViewModel;

public final class ForwardingClickListener implements View.OnClickListener {
    public LoginViewModel handler;

    @Override
    public void onClick(View view) {
        handler.login(view);
    }
}
