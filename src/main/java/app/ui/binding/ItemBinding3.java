/*
 * Binds a badge section to a title view and a nested recycler list. Setting the item, or a change
 * to its property 0, marks bit 1, and invalidateAll marks bit 2. executeBindings refreshes both
 * views whenever either bit is set, mask 3.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.badge.BadgeSection;
import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.paging.ui.BaseItemAdapter;
import app.util3.TextBindingAdapters;

public final class ItemBinding3 extends BindingUtil2 {

    public BadgeSection item;
    public long dirtyFlags;

    public final RecyclerView recyclerView2;
    public final AppCompatTextView titleView;

    public ItemBinding3(
            DataBindingComponent bindingComponent,
            View root,
            RecyclerView recyclerView2,
            AppCompatTextView titleView
    ) {
        super(1, root, bindingComponent);
        this.recyclerView2 = recyclerView2;
        this.titleView = titleView;
    }

    @Override
    public final void executeBindings() {
        long f;
        // Flags are snapshotted and cleared under the lock so a change arriving mid-bind triggers
        // another pass.
        synchronized (this) {
            f = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        BadgeSection sec = this.item;
        String title = null;
        BaseItemAdapter adapter = null;

        if ((f & 3) != 0 && sec != null) {
            // A fresh adapter is built from the section on every rebind; with a null item, adapter
            // and title stay null and both views are cleared.
            adapter = sec.createAdapter();
            title = sec.title;
        }

        if ((f & 3) != 0) {
            this.recyclerView2.setAdapter(adapter);
            TextBindingAdapters.setText(this.titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning bit 2 is enough, since any bit inside mask 3 rebinds everything.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int bindingIndex, Object value) {
        // Only property 0 of the item observed as local field 0 is handled; anything else returns
        // false.
        if (localFieldId == 0 && bindingIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariableValue(int variableId, Object data) {
        // variableId is ignored; the value is cast to BadgeSection and observed as local field 0
        // before the rebind is requested.
        item = (BadgeSection) data;
        registerListener(0, item);
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }
}
