/*
 * Binds a GoodsCouponItem to a RecyclerView and a title line. s stores the item and sets bit 1, l
 * sets bit 1 again when the item reports field 0, and i sets bit 2. b takes and clears the bits,
 * and on either one it sets the item's sub-adapter on the list and formats the title with the
 * coupon's optional quantity.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.coupon.GoodsCouponItem;
import app.dispatch.MultiTypeAdapter;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;

public final class RecyclerTextBinding extends e0.n_2 {
    /**
     * Null until s is called. b then passes a null adapter and a null title.
     */
    public GoodsCouponItem item;
    // Pending change bits: 1 = item changed, 2 = full rebind
    public long dirtyFlags;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleView;

    public RecyclerTextBinding(e0.d_2 component, View rootView, RecyclerView recyclerView, AppCompatTextView titleView) {
        super(1, rootView, component);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    /**
     * Takes and clears the pending bits under one lock, so a change flagged mid-pass waits for the
     * next pass.
     */
    @Override
    public final void b() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        GoodsCouponItem coupon = item;
        String title = null;
        MultiTypeAdapter adapter = null;
        if ((flags & 3) != 0 && coupon != null) {
            adapter = coupon.subAdapter;
            // String.format fills the string resource with getOptionalQty as its single argument,
            // using the default locale.
            title = String.format(AndroidUtils.getString(2132018238), Integer.valueOf(coupon.coupon.getOptionalQty()));
        }

        // Both writes run on either bit, so a null item clears the list's adapter and the title
        // together.
        if ((flags & 3) != 0) {
            recyclerView.setAdapter(adapter);
            TextBindingAdapters.setText(titleView, title);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Assigns 2 rather than OR-ing, so any pending bits are replaced by the full-rebind bit.
     */
    @Override
    public final void i() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        n();
    }

    /**
     * Handles only local id 0, under which s registers the item; any other id reports no change.
     */
    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) return false;
        return onChangeItem((GoodsCouponItem) object, fieldId);
    }

    private boolean onChangeItem(GoodsCouponItem object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * variableId is ignored. The item is stored before u registers it, so a pass that follows
     * already sees the new item.
     */
    @Override
    public final boolean s(int variableId, Object variable) {
        item = (GoodsCouponItem) variable;
        u(0, (GoodsCouponItem) variable);
        synchronized (this) {
            dirtyFlags |= 1;
        }
        a(0);
        n();
        return true;
    }
}
