/*
 * Forwards each click, with its view, to target.openPrivacy; if target is null when a click
 * arrives, a NullPointerException is thrown.
 */
package app.ui.binding;

import android.view.View;

import app.account.RegisterViewModel;

public final class ClickForwarder implements View.OnClickListener {
    public RegisterViewModel target;

    @Override
    public void onClick(View v) {
        target.openPrivacy(v);
    }
}
