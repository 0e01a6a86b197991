/*
 * Data binding that gives a recycler list the adapter held by a SpinGiftViewModel. Setting or
 * changing the view model raises bit 0 of mDirtyFlags, and invalidateAll raises bit 1.
 * executeBindings snapshots and clears the flags under the lock and, when either bit was set,
 * installs the current adapter.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DataBindingComponent;
import app.lottery.SpinGiftViewModel;
import app.paging.ui.PagingBindingAdapter;
import com.garlador.client.R;

public final class PetListBinding extends RecyclerBindingBase {
    /**
     * Maps the toolbar id to slot 2 of the binding array.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 2);
    }

    /**
     * Not set by the constructor, so it starts at 0 and stays clean until a variable is set or
     * invalidateAll runs.
     */
    public long mDirtyFlags;

    public PetListBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout contentView, RecyclerView recyclerList) {
        super(bindingComponent, root, contentView, recyclerList);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RecyclerView.Adapter recyclerListRecyclerViewAdapter = null;
        SpinGiftViewModel viewModel = this.viewModel;
        if ((dirtyFlags & ((1L << 1) + (1L << 0))) != 0) {
            // A null view model yields a null adapter, which detaches whatever adapter the list
            // had.
            recyclerListRecyclerViewAdapter = viewModel != null ? viewModel.getAdapter() : null;
        }
        if ((dirtyFlags & ((1L << 1) + (1L << 0))) != 0) {
            this.recyclerView.setAdapter(recyclerListRecyclerViewAdapter);
        }
    }

    @Override

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override

    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with bit 1, which the mask of 3 in executeBindings
            // includes.
            this.mDirtyFlags = 1L << 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SpinGiftViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(SpinGiftViewModel viewModel, int fieldId) {
        // Only field 0 counts; changes reported for other fields of the view model do not trigger
        // a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L << 0;
            }
            return true;
        }
        return false;
    }

    @Override

    public final boolean setVariableValue(int variableId, Object variable) {
        // Any variableId is accepted; a value that is not a SpinGiftViewModel fails the cast.
        updateRegistration(0, (SpinGiftViewModel) variable);
        this.viewModel = (SpinGiftViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1L << 0;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }

}
