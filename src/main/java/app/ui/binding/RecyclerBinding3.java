/*
 * Concrete binding that puts an adapter created by a ParamsViewModel onto the inherited
 * RecyclerView. setBindingVariable registers the model and sets bit 0x1, a field-0 change on the
 * model sets the same bit, and invalidateAll sets 0x2. executeBindings takes and clears these
 * bits, and when either is set it creates a new adapter and installs it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.coupon.ParamsViewModel;
import app.databinding.DataBindingComponent;
import app.paging.ui.BaseItemAdapter;

public final class RecyclerBinding3 extends RecyclerLayoutBinding {
    /**
     * Static map of one layout view id to binding slot 2, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 0x1 marks a new or changed ParamsViewModel and bit 0x2 marks a full invalidate; zero
     * means no bind is pending.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131362761, 2);
    }

    public RecyclerBinding3(app.databinding.BindingComponent bindingComponent, View view, ConstraintLayout toolbar, RecyclerView list) {
        super(bindingComponent, view, toolbar, list);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are read and cleared under the lock, so a change that arrives during
            // binding sets them again and is handled on the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ParamsViewModel viewModel = this.paramsViewModel;
        BaseItemAdapter vmDetailAdapter = null;

        // A null view model leaves the adapter null, which clears the list's adapter. A non-null
        // model gets a new adapter from createAdapter on every pass that matches 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                vmDetailAdapter = viewModel.createAdapter();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(vmDetailAdapter);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so it drops bit 0x1, but 0x2 alone still matches the
            // 0x3 mask and triggers a full rebind.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, int fieldId, Object delegate) {
        // Only local field 0, the ParamsViewModel registered in setBindingVariable, is handled;
        // every other id reports no change.
        switch (variableId) {
            case 0:
                return viewModelChangeListener((ParamsViewModel) delegate, fieldId);
        }
        return false;
    }

    private boolean viewModelChangeListener(ParamsViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setBindingVariable(int variableId, Object variable) {
        // variableId is ignored and any value is cast to ParamsViewModel, so a value of another
        // type throws ClassCastException. The method always returns true.
        ParamsViewModel viewModel = (ParamsViewModel) variable;
        updateRegistration(0, viewModel);
        this.paramsViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }


}
