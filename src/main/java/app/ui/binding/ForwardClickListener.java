/*
 * Hands each click, with its view, to the CardFieldItem in target through dispatchClick; target
 * must be set first.
 */
package app.ui.binding;

import android.view.View;

import businesscard.CardFieldItem;

public final class ForwardClickListener implements android.view.View.OnClickListener {
    public CardFieldItem target;
    @Override
    public void onClick(android.view.View view) {
        target.dispatchClick(view);
    }
}
