/*
 * Click handler that passes each clicked view to the handler's openPrivacy. The handler must be
 * assigned first.
 */
package app.ui.binding;

import android.view.View;

import app.account.RegisterViewModel;

public final class HandlerClickListener implements View.OnClickListener {

    public RegisterViewModel handler;

    @Override
    public void onClick(View view) {
        this.handler.openPrivacy(view);
    }
}
