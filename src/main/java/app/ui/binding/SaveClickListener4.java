/*
 * Click listener that passes the clicked view on to handler.onSave; handler must be set before any
 * click.
 */
package app.ui.binding;

import android.view.View;

import app.home2.PetActionItem;

public final class SaveClickListener4 implements View.OnClickListener {
    public PetActionItem handler;

    @Override
    public void onClick(View view) {
        handler.onSave(view);
    }
}
