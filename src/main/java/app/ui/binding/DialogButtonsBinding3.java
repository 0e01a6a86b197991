/*
 * A binding over two dialog buttons that observes nothing. onFieldChange never reports a change,
 * setVariable accepts any variable without storing it, and executeBindings only clears the dirty
 * flags. invalidateAll marks the binding dirty and requests a rebind, so hasPendingBindings stays
 * true until the next executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import app.databinding.DataBindingComponent;

public final class DialogButtonsBinding3 extends DialogButtonsBinding2 {

    public DialogButtonsBinding3(DataBindingComponent component, View view, MaterialButton btPositiveMale,
                                 MaterialButton btNegativeMale) {
        super(component, view, btPositiveMale, btNegativeMale);
    }

    public long dirtyFlags;

    /**
     * Maps six view IDs to binding slots 1 through 6.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362020, 1);
        viewIds.put(2131363025, 2);
        viewIds.put(2131362837, 3);
        viewIds.put(2131361959, 4);
        viewIds.put(2131361976, 5);
        viewIds.put(2131363072, 6);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are dropped; the single bit only
                // serves to make hasPendingBindings true.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
