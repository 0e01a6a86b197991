/*
 * Passes every click, with its view, to clickDelegate.dispatchClick; the field must be set before
 * the first click.
 */
package app.ui.binding;

import android.view.View;

import businesscard.CardFieldItem;

public final class ViewClickForwarder implements View.OnClickListener {

    public CardFieldItem clickDelegate;

    @Override
    public void onClick(View view) {
        clickDelegate.dispatchClick(view);
    }
}
