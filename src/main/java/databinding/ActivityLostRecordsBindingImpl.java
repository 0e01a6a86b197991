/*
 * Binds the lost-report list layout. The constructor maps the root and the list into a two-slot
 * array, clears their tags and schedules a first pass. When the model is set or everything is
 * invalidated, executeBindings creates a new adapter from the view model and installs it on the
 * list.
 */
package databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BindingUtil2;
import app.paging.ui.PagingViewModel;
import app.ralbevia.RalbeViaListViewModel;

/**
 * Binding of activity_lost_records: the list of reports shows the view model's adapter.
 */
public final class ActivityLostRecordsBindingImpl extends BindingUtil2 {
    public Object viewModel;
    public long mDirtyFlags = -1L;
    public final RecyclerView recyclerView;

    public ActivityLostRecordsBindingImpl(View view) {
        // The array has 2 slots, the root in 0 and the list in 1. No id map is given, so both are
        // found by their binding tags.
        this(view, mapBindings(view, 2, null, null));
    }

    private ActivityLostRecordsBindingImpl(View view, Object[] bindings) {
        super(1, view, null);
        recyclerView = (RecyclerView) bindings[1];
        recyclerView.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Mask 3 covers bit 1 from setVariable and bit 2 from invalidateAll. After setVariable
        // alone the flags are 1, and 1 & 3 = 1, so a fresh adapter is set up.
        if ((dirtyFlags & 3L) != 0L && viewModel != null) {
            PagingViewModel.setupRecyclerView(recyclerView, ((RalbeViaListViewModel) viewModel).createAdapter());
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // The model is not observed, so only setVariable or invalidateAll causes a new adapter.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Stored untyped; a value that is not a RalbeViaListViewModel fails only at the cast in
        // executeBindings.
        this.viewModel = value;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        requestRebind();
        return true;
    }
}
