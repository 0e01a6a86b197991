package app.ui.binding;

import android.view.View;

import app.ui.list.TappableItem;

/**
 * Forwards a row click to the tappable item. delegate must be set first.
 */
public final class TappableItemClickListener implements View.OnClickListener {
    public TappableItem delegate;

    @Override
    public void onClick(View view) {
        this.delegate.onClick(view);
    }
}
