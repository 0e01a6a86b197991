/*
 * Click listener that calls RegisterViewModel.openTerms with the clicked view on each click.
 */
package app.ui.binding;

import android.view.View;

import app.account.RegisterViewModel;

public final class GenericClickListener implements View.OnClickListener {
    public RegisterViewModel clickHandler;

    @Override
    public void onClick(View view) {
        this.clickHandler.openTerms(view);
    }
}
