/*
 * Binds a FeedbackItem to two text views. setVariable and onFieldChange only set dirty bits and
 * request a rebind, and executeBindings then writes the spanned text to nameView and timeText to
 * descView. Bit 0x1 marks a new or wholly changed item, 0x2 and 0x4 mark the two tracked fields,
 * and 0x8 is the full invalidation.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.ui.support.FeedbackItem;
import app.util3.TextBindingAdapters;

public final class ItemTextBinding extends BindingUtil2 {

    public FeedbackItem item;
    public final TextView nameView;
    public final TextView descView;
    /**
     * Starts at zero, so nothing is pending until setVariable or invalidateAll marks a bit.
     */
    public long mDirtyFlags;

    public ItemTextBinding(DataBindingComponent bindingComponent, View root, TextView nameView, TextView descView) {
        super(1, root, bindingComponent);
        this.nameView = nameView;
        this.descView = descView;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FeedbackItem item = this.item;
        CharSequence itemSpannedText = null;
        String itemImageUrl;
        if ((dirtyFlags & 0xfL) != 0L) {
            // descView shows the message time. A null item gives null on both views.
            itemImageUrl = (dirtyFlags & 0xdL) != 0L && item != null ? item.timeText : null;
            // Mask 0xb covers bits 0x1, 0x2 and 0x8, so a change of field 78 alone refreshes only
            // nameView; mask 0xd does the same for field 332 and descView.
            if ((dirtyFlags & 0xbL) != 0L && item != null) {
                itemSpannedText = item.getSpannedText();
            }
        } else {
            itemImageUrl = null;
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            TextBindingAdapters.setText(this.nameView, itemSpannedText);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            TextBindingAdapters.setText(this.descView, itemImageUrl);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x8 lies in both masks 0xb and 0xd, so a full invalidation rewrites both views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only local id 0, the registered item, is handled; any field id other than 0, 78 or 332
        // returns false without marking a bit.
        if (localFieldId == 0) {
            FeedbackItem changedItem = (FeedbackItem) object;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
            if (fieldId == 78) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
                }
            }
            if (fieldId == 332) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        FeedbackItem newItem = (FeedbackItem) variable;
        // Registering under local id 0 routes the item's property changes to onFieldChange.
        updateRegistration(0, newItem);
        this.item = newItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }
}
