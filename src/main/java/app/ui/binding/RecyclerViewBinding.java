/*
 * Binds a GoodsCouponItem to a single RecyclerView by installing the item's subAdapter. s and l
 * set dirty bits. b reads and clears them, and sets the adapter whenever any bit is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.coupon.GoodsCouponItem;
import app.dispatch.MultiTypeAdapter;

public final class RecyclerViewBinding extends e0.n_2 {
    public GoodsCouponItem viewModel;

    /**
     * Bit 0 (1) means the item was replaced or its field 0 changed; bit 1 (2) is the full rebind
     * from i.
     */
    public long dirtyFlags;

    public final RecyclerView recyclerView;

public RecyclerViewBinding(e0.d_2 dataBindingComponent, View view, RecyclerView recyclerView) {
    super( 1, view, dataBindingComponent);
    this.recyclerView = recyclerView;
}

    @Override
    public final void b() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GoodsCouponItem item = this.viewModel;
        long changed = flags & 3L;
        // With a null item the adapter is null, so setAdapter detaches any previous adapter from
        // the list.
        MultiTypeAdapter adapter = changed != 0L && item != null ? item.subAdapter : null;
        if (changed != 0L) {
            this.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Assigns rather than ORs, keeping only the full-rebind bit, which mask 3 in b
            // includes.
            this.dirtyFlags = 2L;
        }
        n();
    }

    @Override
    public final boolean l(int i, int n, Object object) {
        if (i == 0) {
            GoodsCouponItem goodsCouponItem = (GoodsCouponItem) object;
            if (n == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean s(int n, Object object) {
        // Ignores n, casts object unconditionally and always reports it as accepted.
        GoodsCouponItem goodsCouponItem = (GoodsCouponItem) object;
        u(0, goodsCouponItem);
        this.viewModel = goodsCouponItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        a(0);
        n();
        return true;
    }
}
