/*
 * Binding for a layout with no variables: it only maps view ids and tracks a dirty flag, so
 * executeBindings changes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class ToolsLayoutBinding extends BaseDataBinding {
    /**
     * Maps eleven layout view ids to binding slots 1 through 11.
     */
    public static final SparseIntArray idMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        sparseIntArray.put(2131362020, 1);
        sparseIntArray.put(2131363025, 2);
        sparseIntArray.put(2131362837, 3);
        sparseIntArray.put(2131362789, 4);
        sparseIntArray.put(2131362838, 5);
        sparseIntArray.put(2131362870, 6);
        sparseIntArray.put(2131362839, 7);
        sparseIntArray.put(2131362974, 8);
        sparseIntArray.put(2131362840, 9);
        sparseIntArray.put(2131361982, 10);
        sparseIntArray.put(2131363072, 11);
    }

    public ToolsLayoutBinding(int i, View view, Object obj) {
        super(i, view, obj);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the dirty flag, so hasPendingBindings turns false once a rebind runs.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports success for every variable id while storing nothing.
        return true;
    }
}
