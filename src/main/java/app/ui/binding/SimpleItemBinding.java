/*
 * Binding for an item with an image button and three text views that has no bindable variables:
 * s() accepts any value without storing it, l() ignores every change, and b() only clears the
 * dirty flag. i() marks the binding dirty so h() reports pending work until the next b().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

public final class SimpleItemBinding extends ThreeTextBinding {

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131361958, 1);
        viewsWithIds.put(2131363025, 2);
        viewsWithIds.put(2131362851, 3);
        viewsWithIds.put(2131362836, 4);
    }

    public SimpleItemBinding(e0.d_2 component, View view, AppCompatImageButton indicator,
                              AppCompatTextView title, AppCompatTextView subtitle, AppCompatTextView trailing) {
        // The component is cast to app.databinding.BindingComponent, so any other implementation
        // throws ClassCastException here.
        super((app.databinding.BindingComponent) component, view, indicator, title, subtitle, trailing);
    }

    @Override
    public final void i() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        super.n();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean s(int fieldId, Object variable) {
        // Returning true reports every variable as handled even though nothing is kept.
        return true;
    }

    @Override
    public final void b() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
