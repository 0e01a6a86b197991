/*
 * Binding for a year-month wheel picker dialog with ok and cancel controls that binds no data.
 * executeBindings only clears the pending flag that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;
import com.garlador.client.R;
import com.garlador.client.widget.wheelpicker.WheelYearMonthPicker;

public final class YearMonthPickerBinding extends BaseYearMonthBinding {
    /**
     * Maps the picker, its container and the cancel button ids to slots 1 to 3 of the binding
     * array.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.yearMonthPicker, 1);
        VIEW_IDS.put(R.id.yearMonthPickerContainer, 2);
        VIEW_IDS.put(R.id.cancel_button, 3);
    }

    /**
     * Starts at 0; only invalidateAll raises bit 0.
     */
    public long mDirtyFlags;

    public YearMonthPickerBinding(DataBindingComponent bindingComponent, View root, MaterialButton okButton, ConstraintLayout yearMonthPickerContainer, WheelYearMonthPicker yearMonthPicker, ConstraintLayout cancelBtn) {
        super(bindingComponent, root, okButton, yearMonthPickerContainer, yearMonthPicker, cancelBtn);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
            this.mDirtyFlags = 1L << 0;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override

    public final boolean setVariableValue(int variableId, Object variable) {
        // Returns true for every variable id without storing the value.
        return true;
    }

}
