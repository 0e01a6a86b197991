/*
 * Attaches the badge list view model's item adapter to the RecyclerView. setVariable and
 * invalidateAll raise dirty bits and request a rebind. executeBindings later takes and clears the
 * bits under the object's lock and, if either bit is set, hands the current model's adapter to
 * PagingViewModel.setupRecyclerView, or null when no model is bound.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.badge.BadgeListViewModel;
import app.databinding.BindingUtil2;
import app.paging.ui.PagingViewModel;

/**
 * Binds a BadgeListViewModel to the level badges grid: the list gets the view model's adapter.
 * Dirty bits: 1 = model replaced, 2 = rebind everything.
 */
public final class RecyclerBinding2 extends BindingUtil2 {
    public final View contentView;
    public final RecyclerView recyclerView;
    public long dirtyFlags;
    public BadgeListViewModel viewModel;

    public RecyclerBinding2(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(0, root, bindingComponent);
        this.contentView = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public void executeBindings() {
        long flags;
        // Copying and clearing happen under one lock, so a bit raised during this pass stays set
        // for the next pass and is not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BadgeListViewModel model = this.viewModel;
        // Mask 3 covers both bits: flags 1 after setVariable or 2 after invalidateAll both reach
        // setupRecyclerView, and flags 0 skips it.
        if ((flags & 3L) != 0L) {
            PagingViewModel.setupRecyclerView(this.recyclerView, model != null ? model.getItemAdapter() : null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending bit 1, but executeBindings treats both bits alike.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // variableId is never checked, so any id with a null or BadgeListViewModel value is
        // accepted. Null clears the model, and the next pass then passes null as the adapter.
        if (!(value == null || value instanceof BadgeListViewModel)) {
            return false;
        }
        this.viewModel = (BadgeListViewModel) value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        requestRebind();
        return true;
    }
}
