/*
 * Binding for a layout with a confirm MaterialButton, a WheelTimePicker and a ConstraintLayout,
 * and no bound variables, so no view is ever set from data. invalidateAll sets a single dirty bit
 * and requests a rebind, and executeBindings only clears that bit, so hasPendingBindings is true
 * just between those calls. onFieldChange always returns false, and setVariableValue returns true
 * without storing anything. VIEW_INDEX_MAP maps three view ids to slots 1 to 3.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.widget.wheelpicker.WheelTimePicker;

import app.databinding.DataBindingComponent;

public final class TimePickerBinding extends WheelTimePickerBinding {

    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    static {
        VIEW_INDEX_MAP.put(2131362564, 1);
        VIEW_INDEX_MAP.put(2131362563, 2);
        VIEW_INDEX_MAP.put(2131361982, 3);
    }

    public long dirtyFlags;

    public TimePickerBinding(DataBindingComponent bindingComponent, View root, MaterialButton confirmButton, WheelTimePicker timePicker, ConstraintLayout coordinatorLayout) {
        super(bindingComponent, root, confirmButton, timePicker, coordinatorLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized(TimePickerBinding.this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(TimePickerBinding.this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(TimePickerBinding.this) {
            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariableValue(int variableId, Object variable) {
        return true;
    }

}
