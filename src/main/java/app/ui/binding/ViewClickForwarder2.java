/*
 * Passes each click's view to openTerms of the RegisterViewModel stored in target.
 */
package app.ui.binding;

import android.view.View;

import app.account.RegisterViewModel;

public final class ViewClickForwarder2 implements View.OnClickListener {
    public RegisterViewModel target;

    @Override
    public void onClick(View view) {
        this.target.openTerms(view);
    }
}
