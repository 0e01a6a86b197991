package app.ui.binding;

import android.view.View;

import app.ui.list.CheckableNamedItem;

/**
 * Forwards a row click to the checkable item, which toggles itself. target must be set first.
 */
public final class CheckableItemClickListener implements View.OnClickListener {
    public CheckableNamedItem target;

    @Override
    public void onClick(View view) {
        this.target.onClick(view);
    }
}
