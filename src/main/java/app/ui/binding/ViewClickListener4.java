/*
 * Forwards each click, with its view, to register on the RegisterViewModel in target.
 */
package app.ui.binding;

import android.view.View;

import app.account.RegisterViewModel;

public final class ViewClickListener4 implements android.view.View.OnClickListener {
    public RegisterViewModel target;

    @Override
    public void onClick(View arg0) {
        target.register(arg0);
    }
}
