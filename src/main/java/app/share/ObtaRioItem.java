/*
 * Wraps an inventory entity as a clickable list item with a bindable selected flag. setSelected
 * notifies the binding only on a real change. Equality compares both the wrapped entity and the
 * selection state, so toggling selection makes an item differ from an earlier copy.
 */
package app.share;

import com.garlador.client.BR;
import com.garlador.client.db.entity.ObtaRioInventoryItemEntity;

import java.util.Objects;

import app.paging.ui.ClickableItem;
import app.paging.ui.ItemClickListener;

public final class ObtaRioItem extends ClickableItem {
    public boolean selected;

    public ObtaRioItem(Object entity, ItemClickListener listener) {
		super(entity, listener);
	}

    public final long getItemId() {
        // item must be a ObtaRioInventoryItemEntity.
        return ((ObtaRioInventoryItemEntity) this.item).getPropId();
    }

    public final void setSelected(boolean newSelected) {
        if (this.selected != newSelected) {
            this.selected = newSelected;
            notifyChange(BR.selected);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return obj != null && (obj instanceof ObtaRioItem) && Objects.equals(this.item, ((ObtaRioItem) obj).item) && this.selected == ((ObtaRioItem)obj).selected;
    }
}
