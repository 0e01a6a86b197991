/*
 * Binds a form layout with a text input and a button and has no variables at all: mapBindings
 * finds the views once, the button and edit text go to ButtonTextInputBinding and the root
 * FrameLayout is kept here. The rebind cycle only sets and clears one dirty bit, setVariableValue
 * accepts any variable without storing it, and field changes never mark anything dirty, so after
 * construction nothing in this class writes to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class InputFormBinding extends ButtonTextInputBinding {
    public final FrameLayout container;
    public long mDirtyFlags = -1L;
    public static final SparseIntArray sViewsIdMap;

    public InputFormBinding(View root) {
        // mapBindings fills a five-slot array; sViewsIdMap puts the views with these ids at slots
        // 1 to 4, of which only 2 and 4 are cast and kept.
        this(root, mapBindings(root, 5, null, sViewsIdMap));
    }

    // the view array is mapped once and shared by the superclass call and the body
    private InputFormBinding(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[4], (TextInputEditText) bindings[2]);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag((Object) null);
        setRootTag(root);
        requestRebind();
    }

    static {
        sViewsIdMap = new SparseIntArray();
        sViewsIdMap.put(2131363025, 1);
        sViewsIdMap.put(2131362137, 2);
        sViewsIdMap.put(2131361956, 3);
        sViewsIdMap.put(2131361982, 4);
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, since no view here depends on a variable.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public void requestRebind() {
        synchronized (this) {
            // The single bit makes hasPendingBindings true until the next pass clears it.
            mDirtyFlags = 1L;
        }
        executePendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariableValue(final int variableId, final Object variable) {
        // Returning true reports every variable as accepted even though none is stored.
        return true;
    }

}
