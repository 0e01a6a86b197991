/*
 * Adapter row that passes a pet entity to ClickableItem unchanged.
 */
package app.petcard;

import app.paging.ui.ClickableItem;

public final class PetItem extends ClickableItem {
    public PetItem(Object item) {
        super(item);
    }
}
