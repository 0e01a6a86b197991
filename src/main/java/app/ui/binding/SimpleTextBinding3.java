/*
 * Tracks dirty state for a single-text-view binding built around a PagerAdapter, but pushes
 * nothing to its views. onFieldChange marks bit 1 for property 0 of the observed adapter, and
 * invalidateAll sets bit 2. executeBindings only clears the bits under the lock, so
 * hasPendingBindings turns false after each pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.DataBindingComponent;
import app.ui.helpers.PagerAdapter;

public final class SimpleTextBinding3 extends TextViewBinding2 {
    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(2131362994, 3);
        viewIdIndex.put(2131361958, 1);
        viewIdIndex.put(2131363025, 2);
    }

    public long dirtyFlags;

    public SimpleTextBinding3(DataBindingComponent bindingComponent, View view, AppCompatTextView titleView) {
        super((e0.d_2) bindingComponent, view, titleView);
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
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangePagerAdapter((PagerAdapter) object, fieldId);
        }
        return false;
    }

    private boolean onChangePagerAdapter(PagerAdapter adapter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        // A value that is not a PagerAdapter throws ClassCastException here; null passes the cast.
        // The cast value is not kept, and true is returned for any variableId.
        PagerAdapter adapter = (PagerAdapter) variableValue;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
