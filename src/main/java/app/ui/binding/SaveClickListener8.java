/*
 * Passes each click, with its view, to handler.onSave; handler must be assigned before any click.
 */
package app.ui.binding;

import android.view.View;

import app.account2.AddressEditViewModel;

public final class SaveClickListener8 implements View.OnClickListener {
    public AddressEditViewModel handler;

    @Override
    public void onClick(View view) {
        handler.onSave(view);
    }
}
