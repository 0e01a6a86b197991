/*
 * Pet list item that adds a selected flag to ClickableItem. Two items are equal only when the
 * parent equality holds and both flags match, so a change in selection makes an item compare
 * different.
 */
package app.sydavan;

import app.paging.ui.ClickableItem;
import app.paging.ui.ItemClickListener;

public final class SelectablePet extends ClickableItem {
    public boolean selected;

    public SelectablePet(Object entity, ItemClickListener clickListener) {
        super(entity, clickListener);
    }

    @Override
    public final boolean equals(Object other) {
        if (super.equals(other)) {
            SelectablePet diffSelect = (SelectablePet) other;
            return selected == diffSelect.selected;
        }
        return false;
    }
}
