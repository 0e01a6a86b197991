/*
 * Binds five plain values into a list row made of a container, an image, a badge icon and a title,
 * with no observed model. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings later updates only the views whose bits are set. The active flag switches the
 * row between two looks: the label in sans-serif with the badge hidden, or the count in monospace
 * with the badge shown.
 */
package app.ui.binding;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.databinding.BindingUtil2;
import app.util3.TextBindingAdapters;
import app.view.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemBinding3 extends BindingUtil2 {

    public Integer count;

    public boolean active;

    public Drawable background;

    public String label;

    public String imageUrl;

    /**
     * The bits mean: 1 background, 2 imageUrl, 4 label, 8 active, 16 count, 32 full invalidation.
     * Bits 64 to 2048 are set only on the local copy in executeBindings, to record which branch of
     * active applies.
     */
    public long dirtyFlags = -1L;

    public final ShapeableImageView image;

    public final AppCompatImageView badge;

    public final AppCompatTextView title;

    public final LinearLayoutCompat container;

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Drawable background = this.background;
        String imageUrl = this.imageUrl;
        String label = this.label;
        boolean isActive = this.active;
        Integer imageCount = this.count;
        int titleTypefaceVal = 0;
        int titleTypefaceInt = 0;
        String titleTypefaceTypeface = null;
        String title = null;
        // Mask 60 is count, label, active or invalidation, which is everything the title text
        // depends on. Mask 40 is active or invalidation, which drives the badge visibility and the
        // typeface.
        long badge = dirty & 60L;
        if (badge != 0L) {
            long titleFont = dirty & 40L;
            if (titleFont != 0L) {
                if (isActive) {
                    dirty |= 640L;
                } else {
                    dirty |= 320L;
                }
            }
            if ((dirty & 60L) != 0L) {
                // Bit 1024 marks the inactive branch, and only then is the count turned into text.
                // For example, setCount(3) with active false gives dirty 16 and sets 1024, so the
                // title becomes "3" while the badge and font are left alone.
                if (isActive) {
                    dirty |= 2048L;
                } else {
                    dirty |= 1024L;
                }
            }
            if (titleFont != 0L) {
                if (isActive) {
                    // 8 is View.GONE, so the badge hides when active. Otherwise the value stays 0,
                    // which is View.VISIBLE.
                    titleTypefaceVal = 8;
                }
                if (isActive) {
                    titleTypefaceTypeface = "sans-serif";
                } else {
                    titleTypefaceTypeface = "monospace";
                }
                titleTypefaceInt = titleTypefaceVal;
            }
        }
        String badgeLabel = (dirty & 1024L) == 0L ? null : (imageCount == null ? null : imageCount.toString());
        if (badge != 0L) {
            // A null count in the inactive branch gives a null title.
            title = isActive ? label : badgeLabel;
        }
        if ((dirty & 33L) != 0L) {
            this.container.setBackground(background);
        }
        if ((dirty & 34L) != 0L) {
            String variableImageUrl = imageUrl;
            ViewBindings.loadTransformedImage(this.image, variableImageUrl, null, null, null, false, false);
        }
        if ((dirty & 40L) != 0L) {
            this.badge.setVisibility(titleTypefaceInt);
            // Style 0 is Typeface.NORMAL, so only the font family changes.
            this.title.setTypeface(Typeface.create(titleTypefaceTypeface, 0));
        }
        if (badge != 0L) {
            TextBindingAdapters.setText(this.title, title);
        }
    }

    public void setBackground(Drawable drawable) {
        this.background = drawable;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    public void setCount(Integer integer) {
        this.count = integer;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(292);
        requestRebind();
    }

    public void setLabel(String str) {
        this.label = str;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(207);
        requestRebind();
    }

    public void setActive(boolean z) {
        this.active = z;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(302);
        requestRebind();
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(349);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone is enough, because every mask in executeBindings includes it.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // Nothing is registered with updateRegistration here, so field changes are never handled.
        // Values arrive only through the typed setters.
        return false;
    }

    @Override
    public boolean setVariableValue(int variableId, Object variable) {
        // No variable is accepted by id, so callers must use the setters above.
        return false;
    }

    public ListItemBinding3(View root) {
        // Four slots and no id map: slots 0 to 3 become the container, image, badge and title.
        this(root, BindingUtil2.mapBindings(root, 4, null, null));
    }

    private ListItemBinding3(View root, Object[] bindings) {
        super(0, root, null);
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.image = (ShapeableImageView) bindings[1];
        this.image.setTag(null);
        this.badge = (AppCompatImageView) bindings[2];
        this.badge.setTag(null);
        this.title = (AppCompatTextView) bindings[3];
        this.title.setTag(null);
        bindRoot(root);
        invalidateAll();
    }
}
