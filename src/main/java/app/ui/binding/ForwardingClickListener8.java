/*
 * Forwards each click, with its view, to handler.openTerms; handler must be assigned before the
 * first click.
 */
package app.ui.binding;

import android.view.View;

import app.account.RegisterViewModel;

public final class ForwardingClickListener8 implements View.OnClickListener{
    public RegisterViewModel handler;

    @Override
    public void onClick(View arg0) {
        this.handler.openTerms(arg0);
    }
}
