/*
 * Forwards each click, with its view, to target.onAction; target must be set before the first
 * click.
 */
package app.ui.binding;

import android.view.View;

import businesscard.BusinessCardEditViewModel;

public final class ActionClickListener6 implements android.view.View.OnClickListener {
    public BusinessCardEditViewModel target;
    @Override
    public void onClick(android.view.View view) {
        target.onAction(view);
    }
}
