/*
 * Sends a register form click to model.register; set model before any click.
 */
package app.ui.binding;

import android.view.View;

import app.account.RegisterViewModel;

public final class RegisterFormClickListener implements View.OnClickListener {
    public RegisterViewModel model;

    @Override
    public void onClick(View view) {
        model.register(view);
    }
}
