/*
 * Binds one list item: an image loaded from a URL, a count shown as text, a title, and a selected
 * flag. The selected flag picks the status label, the status text color and the root background.
 * Values come only through the four typed setters, each of which stores its field, sets one dirty
 * bit and requests a rebind. executeBindings then updates just the views whose bits are set, and
 * the generic setVariable and onFieldChange hooks accept nothing.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.BindingUtil2;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;

/**
 * Data binding for a list item showing an image, a count, a title and a selectable status.
 */
public final class ProductItemBinding extends BindingUtil2 {
    public final ConstraintLayout root;
    public final AppCompatImageView image;
    public final AppCompatTextView countText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView titleText;
    public boolean selected;
    public Integer count;
    public String title;
    public String imageUrl;
    /**
     * Bits: 1 is the image URL, 2 selected, 4 title, 8 count, and 16 a full refresh from
     * invalidateAll.
     */
    public long dirtyFlags;

    public ProductItemBinding(View rootView) {
        // Five slots and no id map. The private constructor reads the root at 0, title 1, count 2,
        // image 3 and status 4.
        this(rootView, BindingUtil2.mapBindings(rootView, 5, null, null));
    }

    private ProductItemBinding(View rootView, Object[] bindings) {
        super(0, rootView, null);
        AppCompatImageView image = (AppCompatImageView) bindings[3];
        this.image = image;
        AppCompatTextView countText = (AppCompatTextView) bindings[2];
        this.countText = countText;
        AppCompatTextView statusText = (AppCompatTextView) bindings[4];
        this.statusText = statusText;
        AppCompatTextView titleText = (AppCompatTextView) bindings[1];
        this.titleText = titleText;
        this.dirtyFlags = -1L;
        image.setTag(null);
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        this.root = layout;
        layout.setTag(null);
        countText.setTag(null);
        statusText.setTag(null);
        titleText.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String imageUrl = this.imageUrl;
        boolean selected = this.selected;
        String title = this.title;
        Integer count = this.count;

        // Each mask pairs a setter bit with 16: 18 for selected, 20 for title and 24 for count.
        // Mask 17 below is for the image.
        long viewStateFlags = localDirtyFlags & 18L;
        long layoutVersionFlags = localDirtyFlags & 20L;
        long countFlags = localDirtyFlags & 24L;

        int statusColor = 0;
        Drawable background = null;
        String statusLabel = null;
        if (viewStateFlags != 0L) {
            if (viewStateFlags != 0L) {
                localDirtyFlags |= selected ? 1344L : 672L;
            }
            // selected chooses between two resources for each of the label, the background and the
            // text color. Both branches always produce a value, so the three status updates are
            // always applied together.
            statusLabel = statusText.getResources().getString(selected ? 2132017614 : 2132017608);
            background = DrawableLoader.loadDrawable(
                    root.getContext(),
                    selected ? 2131231053 : 2131231045
            );
            statusColor = BindingUtil2.getColorFromResource(statusText, selected ? 2131099735 : 2131099737);
        }

        String countText = null;
        // A null count leaves countText null, and setText receives that null.
        if (countFlags != 0L && count != null) {
            countText = count.toString();
        }

        boolean usePostLayoutCallback = (localDirtyFlags & 17L) != 0L;
        if (usePostLayoutCallback) {
            // Runs after setImageUrl or a full refresh; a null imageUrl is passed through
            // unchanged.
            ViewBindings.loadTransformedImage(image, imageUrl, null, null, null, false, false);
        }

        if ((localDirtyFlags & 18L) != 0L) {
            root.setBackground(background);
            statusText.setTextColor(statusColor);
            TextBindingAdapters.setText(statusText, statusLabel);
        }

        if (countFlags != 0L) {
            TextBindingAdapters.setText(this.countText, countText);
        }

        if (layoutVersionFlags != 0L) {
            TextBindingAdapters.setText(titleText, title);
        }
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
            // Bit 16 is part of all four masks, so the next pass rebinds every view.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, int value, Object fromObservable) {
        // No observables are registered, so no field change is handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Rejects every variable; callers must use the typed setters.
        return false;
    }

    /**
     * The four setters share one pattern: store the value, set its bit under the lock, notify with
     * that property's id, then request a rebind. For example, setSelected(true) sets bit 2, so the
     * next pass meets mask 18 and redraws the status label, color and background but not the title
     * or count.
     */
    public final void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(174);
        requestRebind();
    }

    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(207);
        requestRebind();
    }

    public final void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(249);
        requestRebind();
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(349);
        requestRebind();
    }
}
