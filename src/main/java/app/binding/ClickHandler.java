/*
 * Forwards each click to the SelectableUriItem in its public field, which must be set first.
 */
package app.binding;

import android.view.View;

import app.emoji.picker.SelectableUriItem;

public final class ClickHandler implements View.OnClickListener {
    public SelectableUriItem SelectableUriItem;

    @Override
    public void onClick(final android.view.View view2) {
        this.SelectableUriItem.dispatchClick(view2);
    }
}
