/*
 * Binds a toolbar layout to a BcsStepViewModel without writing any view values. Whole-object
 * changes of a view model registered under local id 0 set bit 0x1, and invalidateAll sets 0x2.
 * Either bit keeps hasPendingBindings true until executeBindings clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.garlador.client.R;

import app.bcs.BcsStepViewModel;
import app.databinding.DataBindingComponent;

public final class ToolbarBinding2 extends ToolbarBinding {

    /**
     * Maps the toolbar's layout id to slot 1 of the bindings array.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.toolbar, 1);
    }
    public long mDirtyFlags;

    public ToolbarBinding2(DataBindingComponent bindingComponent, View root, Toolbar toolbar) {
        super((app.databinding.d_2) bindingComponent, root, toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        BcsStepViewModel viewModel = (BcsStepViewModel) variable;
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BcsStepViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(BcsStepViewModel ViewModel, int fieldId) {

        // Only field id 0, a change of the whole view model, marks a bit; other field ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole bind; hasPendingBindings then returns false until a
            // new bit is set.
            mDirtyFlags = 0L;
        }
    }
}
