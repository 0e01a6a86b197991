/*
 * Passes each click and its view on to target's own onClick; target must be set first.
 */
package app.ui.binding;

import android.view.View;

import app.dialog2.PopupClickHandler;

public final class ForwardClickListener4 implements View.OnClickListener {
    public PopupClickHandler target;

    @Override
    public void onClick(View view) {
        target.onClick(view);
    }
}
