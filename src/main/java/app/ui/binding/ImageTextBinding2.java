/*
 * Binds a title string, a subtitle string and an image drawable onto two text views and an image
 * view, and redraws only what changed. Each typed setter stores its value, sets one dirty bit
 * under the object lock and asks for a rebind. executeBindings later takes and clears the bits and
 * writes only the marked values to the views. Bit 8 marks everything and is the value
 * invalidateAll sets.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.BindingUtil2;
import app.util3.TextBindingAdapters;
import app.databinding.d_2;

public final class ImageTextBinding2 extends BindingUtil2 {
    public String subtitleText;
    public String titleText;
    public Drawable imageDrawable;
    /**
     * Dirty bits: 1 is the title, 2 the image, 4 the subtitle and 8 all views.
     */
    public long mDirtyFlags;
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    public ImageTextBinding2(d_2 component, View root, AppCompatImageView icon, AppCompatTextView title, AppCompatTextView subtitle) {
        super(0, root, component);
        this.imageView = icon;
        this.titleView = title;
        this.subtitleView = subtitle;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The bits are copied and cleared under the lock, so a setter that runs meanwhile leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String title = this.titleText;
        Drawable drawable = this.imageDrawable;
        String subtitle = this.subtitleText;
        // Each mask is the field's own bit plus bit 8. After invalidateAll (8) all three checks
        // pass; after setTitle alone (1) only the title is written.
        long titleDirty = 9L & flags;
        long subtitleDirty = flags & 12L;
        if ((10L & flags) != 0L) {
            this.imageView.setImageDrawable(drawable);
        }

        if (titleDirty != 0L) {
            TextBindingAdapters.setText(this.titleView, title);
        }

        if (subtitleDirty != 0L) {
            TextBindingAdapters.setText(this.subtitleView, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int variableId, Object object) {
        return false;
    }

    /**
     * No variables go through the generic path, so values reach this binding only through the
     * typed setters below.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return false;
    }

    public final void setTitle(String title) {
        this.titleText = title;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(91);
        this.requestRebind();
    }

    public final void setImage(Drawable drawable) {
        this.imageDrawable = drawable;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(161);
        this.requestRebind();
    }

    public final void setSubtitle(String subtitle) {
        this.subtitleText = subtitle;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(343);
        this.requestRebind();
    }
}
