/*
 * Passes an item and its click listener straight to ClickableItem and adds nothing of its own.
 */
package app.gartavio;

import app.paging.ui.ClickableItem;
import app.paging.ui.ItemClickListener;

public final class WalkRecordItemLoader extends ClickableItem {

    public WalkRecordItemLoader(Object item, ItemClickListener listener) {

        super(item, listener);
    }


}
