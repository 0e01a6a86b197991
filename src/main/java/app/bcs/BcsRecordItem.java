/*
 * List item for one BCS record; two items are equal when their wrapped BCSRecordEntity objects are
 * equal by that entity's equals.
 */
package app.bcs;

import app.paging.ui.ClickableItem;

import com.garlador.client.db.entity.BCSRecordEntity;

public final class BcsRecordItem extends ClickableItem {
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof BcsRecordItem) {
            // The receiver's item is cast to BCSRecordEntity, so it must hold one.
            return ((BCSRecordEntity) this.item).equals(((ClickableItem) obj).item);
        }
        return false;
    }

    public BcsRecordItem(Object obj) {
        super(obj);
    }
}
