/*
 * Forwards each click, with its view, to openPrivacy on the RegisterViewModel in listener, which
 * must be set before the first click.
 */
package app.ui.binding;

import android.view.View;

import app.account.RegisterViewModel;

public final class ActionClickListener8 implements View.OnClickListener {
    public RegisterViewModel listener;

    @Override
    public void onClick(View arg0) {
        this.listener.openPrivacy(arg0);
    }
}
