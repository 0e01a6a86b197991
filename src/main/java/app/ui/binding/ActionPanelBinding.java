/*
 * Binding for a panel made of one image button and six linear layouts, which it passes to
 * MenuBindingBase. i() sets dirtyFlags to 2, l() ORs in bit 1, and h() reports whether any bit is
 * set, all under the instance lock. Its b() resets the flags to zero without writing to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.databinding.d_2;
import pages.PageBase;

public final class ActionPanelBinding extends MenuBindingBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Maps eight numeric keys to the indices 1 through 8. The map is built once, when the
        // class loads.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131361958, 1);
        viewIds.put(2131363025, 2);
        viewIds.put(2131362387, 3);
        viewIds.put(2131362386, 4);
        viewIds.put(2131362384, 5);
        viewIds.put(2131362390, 6);
        viewIds.put(2131362391, 7);
        viewIds.put(2131362388, 8);
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Plain assignment, not OR, so any pending bit is replaced by 2.
            this.dirtyFlags = 2L;
        }
        n();
    }

    @Override
    public final boolean l(int i, int i2, Object obj) {
        // Only slot 0 with property id 0 sets bit 1. Any other pair returns false and leaves the
        // flags unchanged.
        if (i != 0) {
            return false;
        }
        PageBase panelViewModel = (PageBase) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean s(int i, Object obj) {
        PageBase panelViewModel = (PageBase) obj;
        return true;
    }

    public ActionPanelBinding(d_2 dataBindingComponent, View view, AppCompatImageButton appCompatImageButton, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, LinearLayoutCompat linearLayoutCompat3, LinearLayoutCompat linearLayoutCompat4, LinearLayoutCompat linearLayoutCompat5, LinearLayoutCompat linearLayoutCompat6) {
        super((app.databinding.DataBindingComponent) dataBindingComponent, view, appCompatImageButton, linearLayoutCompat, linearLayoutCompat2, linearLayoutCompat3, linearLayoutCompat4, linearLayoutCompat5, linearLayoutCompat6);
    }
}
