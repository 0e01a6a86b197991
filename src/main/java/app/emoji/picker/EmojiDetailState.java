/*
 * A clickable list item with a selected flag, which EmojiViewModel reads to decide whether a click
 * must download first.
 */
package app.emoji.picker;

import app.paging.ui.ClickableItem;
import app.paging.ui.ItemClickListener;

public final class EmojiDetailState extends ClickableItem {
    public boolean selected;

    public EmojiDetailState(Object item, ItemClickListener listener) {
        super(item, listener);
    }
}
