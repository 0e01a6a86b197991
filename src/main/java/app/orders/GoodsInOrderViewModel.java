/*
 * Wraps one order item for list display, optionally with child items shown through its own child
 * adapter. Child entries use the one-argument constructor. Parent entries receive their children's
 * list, which the caller may still fill after construction. setOwner submits that list to the
 * child adapter.
 */
package app.orders;

import app.dispatch.DiffCallback;
import app.dispatch.MultiTypeAdapter;
import app.paging.ui.AppConfig;
import app.paging.ui.BaseItemAdapter;
import app.paging.ui.ClickableItem;
import app.paging.ui.OwnerAware;
import app.model2.ItemProp;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.garlador.client.db.entity.GoodsInOrderEntity;

import java.lang.ref.WeakReference;
import java.util.List;

public final class GoodsInOrderViewModel extends ClickableItem implements OwnerAware {
    /**
     * The parent's child list, shared with the caller's map; null for child entries.
     */
    public List subItems;
    /**
     * True only for entries built without a child list.
     */
    public final boolean isStandalone;
    /**
     * Set by the caller: 1 on the confirm-order page and 2 on the order-detail page; child entries
     * keep 0.
     */
    public int type;
    public MultiTypeAdapter childAdapter;
    public WeakReference ownerRef;

    public GoodsInOrderViewModel(GoodsInOrderEntity item) {
        super(item);
        isStandalone = true;
    }

    public GoodsInOrderViewModel(GoodsInOrderEntity goodsInOrderEntity, List items, int i) {
        super(goodsInOrderEntity);
        type = i;
        subItems = items;
        isStandalone = false;
    }

    public final BaseItemAdapter getChildAdapter() {
        if (childAdapter == null) {
            childAdapter = new MultiTypeAdapter(new DiffCallback(23), 7);

        }
        return childAdapter;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        // Equality goes by goods id alone, so two entries of the same goods with different options
        // compare equal.
        return obj instanceof GoodsInOrderViewModel && ((GoodsInOrderViewModel) obj).getGoodsId() == getGoodsId();
    }

    public final String getGoodsDescription() {
        // Props take priority over the description. Each prop becomes a "name: text" line ending
        // in a newline, e.g. "Size: L\n". With no props and an empty or null description, the
        // result is "".
        if (((GoodsInOrderEntity) item).getProps() != null && ((GoodsInOrderEntity) item).getProps().length != 0) {
            StringBuilder messages = new StringBuilder();
            for (ItemProp prop : ((GoodsInOrderEntity) item).getProps()) {
                messages.append(prop.getName());
                messages.append(": ");
                messages.append(prop.getText());
                messages.append("\n");
            }
            return messages.toString();
        } else if (((GoodsInOrderEntity) item).getDescription() != null && !((GoodsInOrderEntity) item).getDescription().isEmpty()) {
            return ((GoodsInOrderEntity) item).getDescription();
        }

        return "";
    }

    public final long getGoodsId() {
        return ((GoodsInOrderEntity) item).getGoodsId();
    }

    public final String getImageUrl() {
        ItemProp[] props = ((GoodsInOrderEntity) item).getProps();
        // The first prop with a non-empty image supplies the picture; otherwise the goods image is
        // used. Either path is prefixed with AppConfig.baseUrl.
        if (props != null) {
            for (ItemProp prop : props) {
                String image = prop.getImage();

                if (image != null && !image.isEmpty()) {
                    return AppConfig.baseUrl + prop.getImage();
                }
            }
        }

        return AppConfig.baseUrl + ((GoodsInOrderEntity) item).getGoodsImg();
    }

    @Override
    public final void setOwner(LifecycleOwner owner) {
        // An entry without children creates no child adapter and keeps no owner reference.
        if (subItems == null || subItems.isEmpty()) {
            return;
        }
        // Held weakly, so this item alone does not keep the owner reachable.
        ownerRef = new WeakReference(owner);
        getChildAdapter().attachOwner(owner);
        getChildAdapter().submitList(subItems);
    }
}
