/*
 * Forwards each click, with the clicked view, to handler.register; handler must be assigned before
 * any click.
 */
package app.ui.binding;

import android.view.View;

import app.account.RegisterViewModel;

public final class ActionClickListener15 implements View.OnClickListener{
    public RegisterViewModel handler;

    @Override
    public void onClick(View view) {
        handler.register(view);
    }
}
