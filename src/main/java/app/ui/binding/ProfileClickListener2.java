/*
 * Forwards each click to profileHandler.register with the clicked view, so profileHandler must be
 * set before the first click.
 */
package app.ui.binding;

import android.view.View;

import app.account.RegisterViewModel;

public final class ProfileClickListener2 implements View.OnClickListener {
    public RegisterViewModel profileHandler;

    @Override
    public void onClick(View view) {
        profileHandler.register(view);
    }
}
