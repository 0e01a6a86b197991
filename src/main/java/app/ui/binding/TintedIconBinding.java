/*
 * Tints one image and the divider16 view with the int passed to setIndex. setIndex stores the
 * value, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings
 * clears the flags and, when either bit is set on SDK 21 or higher, applies the stored value as a
 * single-color tint list to both views. No variables or observed fields are handled: setVariable
 * and onFieldChange always return false.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseBinding;

public final class TintedIconBinding extends SelectableBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final AppCompatImageView iconView;

    static {
        sViewsWithIds.put(2131362307, 3);
    }

    public TintedIconBinding(View root) {
        this(root, BaseBinding.mapBindings(root, 4, null, sViewsWithIds));
    }

    private TintedIconBinding(View root, Object[] bindings) {
        super(null, root, (View) bindings[1]
            );
        AppCompatImageView decorImage = (AppCompatImageView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconView = (AppCompatImageView) bindings[2];
        this.iconView.setTag(null);
        this.divider16.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void setIndex(int color) {
        // executeBindings uses this int as a color value, and property 68 is announced to
        // observers.
        this.selectedIndex = color;
        synchronized(this) {
                this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int color = this.selectedIndex;

        // Below SDK 21 nothing is applied, because setImageTintList and View.setBackgroundTintList
        // require API 21.
        if ((dirtyFlags & 0x3L) != 0L && BaseBinding.SDK_INT >= 21) {
            this.iconView.setImageTintList(ColorStateList.valueOf(color));
            this.divider16.setBackgroundTintList(ColorStateList.valueOf(color));
        }
    }
}
