/*
 * Binding with no views to update: executeBindings only clears dirtyFlags. invalidateAll sets bit
 * 2 and requests a rebind, and onFieldChange marks bit 1 when the observed view model in slot 0
 * changes. setVariable casts its argument and returns true without storing or registering it.
 */
package app.binding;

import app.ui.binding.BaseDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import app.pet.ai.AiStyleViewModel;

public final class LayoutBindingSmall extends BaseDataBinding {

    // Static members

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362761, 1);
    }

    // Fields

    public long dirtyFlags;

    // Constructors

    public LayoutBindingSmall(int localFieldCount, View root, Object dataBinding) {
        super(localFieldCount, root, dataBinding);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int index, final int field, final Object argument) {
        switch (index) {
            case 0:
                AiStyleViewModel viewModel = (AiStyleViewModel) argument;
                if (field == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                break;

        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object argument) {
        AiStyleViewModel viewModel = (AiStyleViewModel) argument;
        return true;
    }

}
