/*
 * Binding for a layout with two MaterialButtons and no bound variables, so no view is ever set
 * from data. invalidateAll sets one dirty bit and requests a rebind, and executeBindings only
 * clears that bit, which makes hasPendingBindings true just between the two calls. onFieldChange
 * always returns false, and setVariableValue returns true without storing the value.
 * VIEW_INDEX_MAP maps five view ids to slots 1 to 5.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import app.databinding.DataBindingComponent;

public final class ButtonBarBinding extends ConfirmButtonsBinding {
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    public long dirtyFlags;

    public ButtonBarBinding(DataBindingComponent bindingComponent, View root, MaterialButton button1, MaterialButton button2) {
        super(bindingComponent, root, button1, button2);
    }

    static {
        VIEW_INDEX_MAP.put(2131362309, 1);
        VIEW_INDEX_MAP.put(2131363025, 2);
        VIEW_INDEX_MAP.put(2131362823, 3);
        VIEW_INDEX_MAP.put(2131361983, 4);
        VIEW_INDEX_MAP.put(2131361975, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized(ButtonBarBinding.this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(ButtonBarBinding.this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(ButtonBarBinding.this) {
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
