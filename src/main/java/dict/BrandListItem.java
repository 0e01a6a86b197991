package dict;

import app.paging.ui.ItemClickListener;
import app.paging.ui.SelectableItem;

import com.garlador.client.db.entity.LifeBrandEntity;

/**
 * A brand row of the brand picker. productCount is how many of the chosen products belong to the
 * brand; the picker sets it and notifies field 259.
 */
public final class BrandListItem extends SelectableItem {
    public int productCount;

    public BrandListItem(LifeBrandEntity brand, ItemClickListener listener) {
        super(brand, listener);
    }

    @Override
    public final String getLabel() {
        return ((LifeBrandEntity) item).getBrandLabel();
    }
}
