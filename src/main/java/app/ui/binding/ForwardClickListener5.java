/*
 * Passes each click straight to the CheckableItem held in handler, which must be set first.
 */
package app.ui.binding;

import android.view.View;

import app.ui.list.CheckableItem;

public final class ForwardClickListener5
implements View.OnClickListener {
    public CheckableItem handler;

    @Override
    public void onClick(View view) {
        this.handler.onClick(view);
    }
}
