/*
 * Forwards each click, with the clicked view, to the InviteViewModel's sendSms; presenter must be
 * set before the first click.
 */
package app.ui.binding;

import android.view.View;

import app.account2.InviteViewModel;

public final class DeleteClickListener implements View.OnClickListener{
    public InviteViewModel presenter;
    @Override
    public void onClick(android.view.View view){
        this.presenter.sendSms(view);
    }
}
