/*
 * Click listener that forwards every click and its view to handler.openLoginPage.
 */
package app.ui.binding;

import android.view.View;

import app.account.LoginViewModel2;

public final class MapClickListener implements View.OnClickListener {
    public LoginViewModel2 handler;

    @Override
    public void onClick(View view) {
        handler.openLoginPage(view);
    }
}
