package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.d_2;
import app.paging.ui.PagingViewModel;
import app.ui.binding.RecyclerToolbarBinding;
import event.ItemViewModel;

/**
 * Binding of activity_events_list: the event list (tag binding_1) under a toolbar (binding_2).
 * The list is the screen's recyclerView and shows the view model's adapter.
 */
public final class ActivityEventsListBinding extends RecyclerToolbarBinding {
    /** No view of this layout has an id the binding looks up; both are found by tag. */
    public static final SparseIntArray sViewsWithIds = null;

    public final RecyclerView eventList;
    public long mDirtyFlags = -1L;

    public ActivityEventsListBinding(d_2 component, View root, RecyclerView eventList, Toolbar toolbar) {
        super(component, root, eventList, toolbar);
        this.eventList = eventList;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 3L) != 0L && viewModel != null) {
            PagingViewModel.setupRecyclerView(eventList, ((ItemViewModel) viewModel).createAdapter());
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        this.viewModel = (ItemViewModel) value;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        requestRebind();
        return true;
    }
}
