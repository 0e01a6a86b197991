/*
 * A ClickableItem that only passes its object to the superclass constructor.
 */
package app.home2;

import app.paging.ui.ClickableItem;

public final class PetDetailItem extends ClickableItem {
    public PetDetailItem(Object obj) {
        super(obj);
    }
}
