/*
 * Binds a BadgeViewModel to a RecyclerView by giving the list an adapter from the model whenever
 * the model is replaced, reports a change, or the binding is invalidated. setVariable and
 * onFieldChange only set bits in dirtyFlags; executeBindings later takes and clears those bits
 * under the lock and applies them, so several changes between two passes collapse into one adapter
 * swap.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.badge.BadgeViewModel;
import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.paging.ui.BaseItemAdapter;

public final class ListBinding2 extends BindingUtil2 {

    public BadgeViewModel model;

    /**
     * Bit 0x1 marks a new or changed model and bit 0x2 a full invalidation; every read and write
     * of it is done under this object's lock.
     */
    public long dirtyFlags;

    public final RecyclerView recyclerView;

    public ListBinding2(final DataBindingComponent dataBindingComponent, final View view, final RecyclerView recyclerView) {
        super(1, view, dataBindingComponent);
        this.recyclerView = recyclerView;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeModel2((BadgeViewModel)object, fieldId);
    }

    public boolean onChangeModel2(final BadgeViewModel badgeViewModel, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BadgeViewModel model = this.model;
        final long modelFlags = flags & 0x3L;
        // With a null model the adapter is set to null, which empties the list; createAdapter is
        // called again on every pass that has either bit set.
        final BaseItemAdapter createAdapter = modelFlags != 0x0L && model != null ? model.createAdapter() : null;
        if (modelFlags != 0x0L) {
            this.recyclerView.setAdapter(createAdapter);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        final BadgeViewModel model = (BadgeViewModel)o;
        this.updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(0);
        this.requestRebind();
        return true;
    }
}
