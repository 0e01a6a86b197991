/*
 * A binding with no expressions: it accepts variables without storing them, ignores field changes,
 * and its executeBindings only clears the flag that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.DataBindingComponent;

public final class SimpleTextBinding extends TextPairBinding3 {

    /**
     * Two id-only views go to slots 1 and 2; the constructor receives its views directly.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(2131362823, 1);
        sViewsWithIds.put(2131363072, 2);
    }

    public SimpleTextBinding(DataBindingComponent dataBindingComponent, View rootView, AppCompatTextView subtitleView, AppCompatTextView valueView) {
        super((e0.d_2) dataBindingComponent, rootView, subtitleView, valueView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 only schedules a rebind pass, which has nothing to update.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int j, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for every id without keeping the value, so setting a variable never changes
        // any view.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
