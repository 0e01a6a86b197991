/*
 * List item that wraps a weight record and leaves equality to the wrapped WeightRecordEntity, so
 * two items are equal when their records are.
 */
package app.bcs;

import com.garlador.client.db.entity.WeightRecordEntity;

import app.paging.ui.ClickableItem;

public final class WeightRecordItem extends ClickableItem {

    public WeightRecordItem(Object entity) {
        super(entity);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (object instanceof WeightRecordItem) {
            ClickableItem other = (WeightRecordItem)object;
            // The cast requires this item to wrap a WeightRecordEntity; the other item's object is
            // passed on unchanged.
            return ((WeightRecordEntity) this.item).equals(other.item);
        }
        return false;
    }
}
