/*
 * Forwards each click, with its view, to onClick on the PopupClickHandler in target, which must be
 * set first.
 */
package app.ui.binding;

import android.view.View;

import app.dialog2.PopupClickHandler;

public final class ItemClickListener5 implements android.view.View.OnClickListener {
    public PopupClickHandler target;

    @Override
    public void onClick(View arg0) {
        target.onClick(arg0);
    }
}
