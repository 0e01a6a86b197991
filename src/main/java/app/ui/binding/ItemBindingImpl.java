/*
 * A binding with no variables or observed fields over a text view, an image view and a progress
 * bar passed to ProgressBinding. executeBindings only clears dirtyFlags, so no view is changed
 * here. invalidateAll sets one bit, which hasPendingBindings reports until that pass runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.DataBindingComponent;

public final class ItemBindingImpl extends ProgressBinding {
    /**
     * Associates four view ids with array slots 1 to 4.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_ID_INDEX.put(2131362287, 1);
        VIEW_ID_INDEX.put(2131362378, 2);
        VIEW_ID_INDEX.put(2131361990, 3);
        VIEW_ID_INDEX.put(2131362575, 4);
    }

    /**
     * The views and the component are handed to ProgressBinding exactly as given; this class does
     * no lookup of its own.
     */
    public ItemBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final AppCompatTextView appCompatTextView, final AppCompatImageView appCompatImageView, final ProgressBar progressBar) {
        super(dataBindingComponent, view, appCompatTextView, appCompatImageView, progressBar);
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
        // Accepts any id and object and stores nothing.
        return true;
    }
}
