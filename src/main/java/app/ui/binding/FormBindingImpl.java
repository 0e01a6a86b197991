/*
 * A binding with no variables and no observed fields: its views arrive through the FormBinding
 * superclass, executeBindings only clears dirtyFlags, and onFieldChange and setVariableInternal
 * change nothing. invalidateAll sets a single bit, so hasPendingBindings reports true until the
 * next executeBindings runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.databinding.DataBindingComponent;

public final class FormBindingImpl extends FormBinding {
    /**
     * Associates four view ids with array slots 1 to 4.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_ID_INDEX.put(2131363025, 1);
        VIEW_ID_INDEX.put(2131362168, 2);
        VIEW_ID_INDEX.put(2131361956, 3);
        VIEW_ID_INDEX.put(2131361982, 4);
    }

    public FormBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final MaterialButton materialButton, final MaterialButton materialButton2, final TextInputEditText textInputEditText) {
        // The component is cast to app.databinding.d_2, so any other non-null component type
        // throws ClassCastException.
        super((app.databinding.d_2) dataBindingComponent, view, materialButton, materialButton2, textInputEditText);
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
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        // No field is ever registered, so every change is reported as not relevant.
        switch (n) {
            default: {
                return false;
            }
        }
    }

    @Override
    public final boolean setVariableInternal(final int n, final Object o) {
        // Returns true for any id and object without storing either.
        return true;
    }
}
