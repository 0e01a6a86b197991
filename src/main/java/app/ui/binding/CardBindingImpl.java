/*
 * Binds a FeedbackItem to a card made of an icon, a footer text, a primary and a secondary text,
 * and a background tint on an inner layout. setVariableInternal and onFieldChange mark bits in
 * dirtyFlags under the lock and request a rebind. executeBindings then takes and clears those bits
 * and updates only the views whose bits are set. Bit 0x1 is a new item, 0x2, 0x4 and 0x8 are item
 * properties 161, 78 and 332, and 0x10 is a full invalidation.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.BindingUtil2;
import app.paging.ui.AppConfig;
import app.ui.support.FeedbackItem;
import app.util3.TextBindingAdapters;
import app.view.ViewBindings;

public final class CardBindingImpl extends BindingUtil2 {
    public FeedbackItem itemData;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconView;
    public final TextView footerText;
    public final TextView primaryText;
    public final TextView secondaryText;
    /**
     * The -1 start value is overwritten with 0x10 by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    public CardBindingImpl(final View view) {
        // No view-id table is passed; all six slots, 0 to 5, come from mapBindings and are cast in
        // the private constructor.
        this(view, BindingUtil2.mapBindings(view, 6, null, null));
    }

    private CardBindingImpl(View view, Object[] os) {
        super(1, view, null);
        final ConstraintLayout rootLayout = (ConstraintLayout) os[2];
        final TextView primaryText = (TextView) os[3];
        final TextView secondaryText = (TextView) os[5];
        this.rootLayout = rootLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.rootLayout.setTag((Object) null);
        ((ConstraintLayout) os[0]).setTag((Object) null);
        this.iconView = (AppCompatImageView) os[1];
        this.iconView.setTag((Object) null);
        this.footerText = (TextView) os[4];
        this.footerText.setTag((Object) null);
        this.primaryText.setTag((Object) null);
        this.secondaryText.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final FeedbackItem itemData = this.itemData;
        int visibility = 0;
        int drawable = 0;
        // The tint colour is read from the static AppConfig.pendingCount only on a full pass, so a
        // later change to it shows only after the next invalidateAll, not on item updates.
        if ((16L & dirtyFlags) != 0x0L) {
            drawable = AppConfig.pendingCount;
        }
        String imageUrl = null;
        Integer placeholderRes = null;
        CharSequence spannedText = null;
        if ((0x1fL & dirtyFlags) != 0x0L) {
            // Mask 0x19 means a new item, property 332 or a full pass. timeText goes to
            // secondaryText despite the local's name, and null is passed when there is no item.
            if ((dirtyFlags & 0x19L) != 0x0L && itemData != null) {
                imageUrl = itemData.timeText;
            }
            // Mask 0x13 means a new item, property 161 or a full pass. Example: placeholderRes 0
            // makes b true, so visibility becomes 8 (View.GONE); any other value keeps 0
            // (View.VISIBLE).
            if ((0x13L & dirtyFlags) != 0x0L) {
                if (itemData != null) {
                    placeholderRes = itemData.placeholderRes;
                }
                // The icon is hidden when no placeholder resource is set.
                final boolean b = BindingUtil2.safeUnbox(placeholderRes) == 0;
                // Bits 0x20 and 0x40 only record the branch taken; the later tests use only the
                // low five bits.
                dirtyFlags |= b ? 64L : 32L;
                if (b) {
                    visibility = 8;
                }
            }
            // Mask 0x15 means a new item, property 78 or a full pass; a single getSpannedText call
            // serves both footerText and primaryText.
            if ((dirtyFlags & 0x15L) != 0x0L && itemData != null) {
                spannedText = itemData.getSpannedText();
            }
        }
        // setBackgroundTintList exists on View only from API 21, so on older devices the layout
        // keeps its own background.
        if ((dirtyFlags & 0x10L) != 0x0L && BindingUtil2.SDK_INT >= 21) {
            this.rootLayout.setBackgroundTintList(ColorStateList.valueOf(drawable));
        }
        if ((dirtyFlags & 0x13L) != 0x0L) {
            this.iconView.setVisibility(visibility);
            // The same placeholderRes drives both the visibility and the image, so the two are
            // always updated together.
            ViewBindings.loadImageAny(this.iconView, placeholderRes);
        }
        // Example: a change to property 78 sets only 0x4; 0x4 & 0x15 is non-zero, so both texts
        // are rewritten, while the tint, icon and secondaryText blocks test zero and are skipped.
        if ((dirtyFlags & 0x15L) != 0x0L) {
            TextBindingAdapters.setText(this.footerText, spannedText);
            TextBindingAdapters.setText(this.primaryText, spannedText);
        }
        if ((dirtyFlags & 0x19L) != 0x0L) {
            TextBindingAdapters.setText(this.secondaryText, imageUrl);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        // Only local id 0, the item registered in setVariableInternal, is watched. Properties 0,
        // 161, 78 and 332 map to bits 0x1, 0x2, 0x4 and 0x8, and any other property returns false.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                final FeedbackItem feedbackItem = (FeedbackItem) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                if (n2 == 161) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        return true;
                    }
                }
                if (n2 == 78) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        return true;
                    }
                }
                if (n2 == 332) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                        return true;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public final boolean setVariableInternal(final int n, final Object o) {
        // The object must be a FeedbackItem or null, otherwise the cast throws. Registering under
        // id 0 makes its property changes reach case 0 of onFieldChange.
        this.updateRegistration(0, (FeedbackItem) o);
        this.itemData = (FeedbackItem) o;
        synchronized (this) {
            // 0x1 is in every item mask (0x19, 0x13, 0x15), so a new item refreshes every
            // item-derived view.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(0);
        this.requestRebind();
        return true;
    }
}
