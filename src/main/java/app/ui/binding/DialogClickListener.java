package app.ui.binding;

import android.view.View;

import app.account2.AddressEditViewModel;

/**
 * handler is never read here. Clicks do nothing.
 */
public final class DialogClickListener implements View.OnClickListener
{
    public AddressEditViewModel handler;

    @Override
    public void onClick(final View view) {
        // Clicks are consumed without further action.
    }
}
