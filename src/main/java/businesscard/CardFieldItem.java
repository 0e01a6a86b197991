/*
 * List row wrapping one TypedContent and its click listener through ClickableItem, plus two ints;
 * equals() treats rows as equal only when content, index and type code all match.
 */
package businesscard;

import app.paging.ui.ClickableItem;
import app.paging.ui.ItemClickListener;
import app.pets2.TypedContent;

public final class CardFieldItem extends ClickableItem {
    public final int typeCode;
    public int index;

    public CardFieldItem(int typeCode, int index, TypedContent item, ItemClickListener clickListener) {
        super(item, clickListener);
        this.index = index;
        this.typeCode = typeCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) return false;
        if (other instanceof CardFieldItem) {
            var that = (CardFieldItem) other;
            return ((TypedContent) item).equals(that.item) && index == that.index && typeCode == that.typeCode;
        }
        return false;
    }
}
