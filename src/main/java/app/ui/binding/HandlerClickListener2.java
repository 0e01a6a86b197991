/*
 * Starts the password change on the held ChangePasswordViewModel when the bound view is clicked,
 * passing the clicked view.
 */
package app.ui.binding;

import android.view.View;

import app.account.ChangePasswordViewModel;

public final class HandlerClickListener2
implements View.OnClickListener {
    public ChangePasswordViewModel presenter;

    @Override
    public void onClick(View view) {
        this.presenter.changePassword(view);
    }
}
