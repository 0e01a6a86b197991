/*
 * Wraps one pet tag entity as a clickable item for the tag list.
 */
package app.ui3;

import app.paging.ui.ClickableItem;

public final class PetTagItem extends ClickableItem {
    public PetTagItem(Object obj) {
        super(obj);
    }
}
