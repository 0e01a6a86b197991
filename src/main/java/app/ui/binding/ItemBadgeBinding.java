/*
 * Binds a badge row. Each setter stores a value (visibility, title, subtitle, background color or
 * icon), marks one bit in mDirtyFlags and requests a rebind. executeBindings then pushes only the
 * changed values onto the root layout, the icon and the two text views. Bit 0x20 means every value
 * is stale, so each test in executeBindings includes it. Flag reads and writes happen under the
 * binding's own lock, while the values are plain fields read when the bindings run.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.DataBindingComponent;
import app.databinding.ViewDataBinding;
import app.util3.TextBindingAdapters;

public final class ItemBadgeBinding extends ViewDataBinding {
    public boolean visible;
    public String title;
    public Drawable icon;
    public String subtitle;
    /** Set through setBackgroundColor (bit 0x4); a null color binds as transparent. */
    public Integer backgroundColor;
    /**
     * Pending-change bits: 0x1 icon, 0x2 visible, 0x4 background color, 0x8 title, 0x10 subtitle,
     * 0x20 everything.
     */
    public long mDirtyFlags;

    public final AppCompatImageView iconView;
    public final ConstraintLayout root;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    public ItemBadgeBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout root1, AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(0, root, bindingComponent);
        this.root = root1;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces, rather than ORs, the flags with the all bit 0x20, which every mask in
            // executeBindings contains, so the next pass rewrites all five targets.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted here; values reach this binding only through the typed
        // setters below.
        return false;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(336);
        super.requestRebind();
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    public final void setBackgroundColor(Integer backgroundColor) {
        this.backgroundColor = backgroundColor;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Unlike the other setters, this one sends no property-change notification; it only marks
        // bit 0x4 and requests a rebind.
        super.requestRebind();
    }

    public final void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(311);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // The binding was built with zero local fields, so there is nothing to observe and every
        // change reports false.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so a setter that runs during the pass
        // sets fresh bits that trigger a later rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable icon = this.icon;
        boolean visible = this.visible;
        Integer backgroundColor = this.backgroundColor;
        String title = this.title;
        String subtitle = this.subtitle;
        int rootVISIBLERootGONE = 0;
        boolean exactlyBackgroundColorImplNull = false;
        int rootBackgroundColor = 0;

        if ((dirtyFlags & 0x22L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                if (visible) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // For example visible=false gives GONE, which also removes the row from layout rather
            // than just hiding it.
            rootVISIBLERootGONE = visible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x24L) != 0) {

            exactlyBackgroundColorImplNull = backgroundColor == null;
            if ((dirtyFlags & 0x24L) != 0) {
                if (exactlyBackgroundColorImplNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0x24L) != 0) {
            // A null color falls back to the transparent system color resource; otherwise the
            // Integer is unboxed, e.g. 0xFF00FF00 binds as opaque green.
            rootBackgroundColor = exactlyBackgroundColorImplNull ? ViewDataBinding.getColorFromResource(this.root, android.R.color.transparent) : backgroundColor.intValue();
        }

        if ((dirtyFlags & 0x22L) != 0) {
            this.root.setVisibility(rootVISIBLERootGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // A new ColorDrawable is built on every pass that touches the color.
            this.root.setBackground(new ColorDrawable(rootBackgroundColor));
        }
        // Example: after only setIcon, dirtyFlags is 0x1, so this 0x21 test passes and the
        // visibility, color and text tests all fail.
        if ((dirtyFlags & 0x21L) != 0) {
            this.iconView.setImageDrawable(icon);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextBindingAdapters.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextBindingAdapters.setText(this.subtitleView, subtitle);
        }
    }
}
