/*
 * Row identified by kind, key, value and meta whose click hands its value and itself to the
 * listener's onItemClick; when such a row reaches SelectableItemAdapter.handleClick it is removed
 * from the list.
 */
package app.ui.list;

import app.breed.EntityViewModel;
import app.model2.ValueHolder;

import android.view.View;

public final class TappableItem extends TypedKey {

    public final EntityViewModel listener;
    public final String value;
    public final ValueHolder meta;

    public TappableItem(String key, ValueHolder meta, String value, EntityViewModel listener) {
        super(key);

        this.listener = listener;
        this.value = value;
        this.meta = meta;
    }

    @Override
    public final int getKind() {
        return 2;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two rows with the same key and value but a different meta compare unequal.
        return super.equals(obj) && (obj instanceof TappableItem) &&
                (this == obj ||
                        this.value.equals(((TappableItem) obj).value) &&
                        this.meta.equals(((TappableItem) obj).meta));
    }

    public void onClick(View view) {
        if (listener != null)
            listener.onItemClick(view, value, this);
    }
}
