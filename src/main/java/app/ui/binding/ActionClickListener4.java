/*
 * Forwards each click, with the clicked view, to the InviteViewModel's sendSms method.
 */
package app.ui.binding;

import android.view.View;

import app.account2.InviteViewModel;

public final class ActionClickListener4 implements View.OnClickListener
{
    public InviteViewModel presenter;

    @Override
    public void onClick(View view) {
        presenter.sendSms(view);
    }
}
