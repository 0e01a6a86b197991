/*
 * Makes an item's root ConstraintLayout clickable and sends clicks to a DeviceActionListener
 * through a reused ItemClickListener9. The constructor maps the root view and calls invalidateAll,
 * so the first bind runs with bit 1 set. setItem stores the item, sets bit 0 and requests a
 * rebind. executeBindings consumes the flags and sets or clears the root's listener. The item is
 * never registered for observation, so onFieldChange always returns false.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.BindingUtil2;
import app.databinding.n_2;
import app.device.ui.DeviceActionListener;

public final class ClickableItemBinding extends n_2 {

    /**
     * Starts with every bit set, so bindings count as pending while the constructor runs;
     * invalidateAll then replaces the value with 2.
     */
    public long pendingFlags = -1;

    public final ConstraintLayout rootView;

    public DeviceActionListener item;

    public ItemClickListener9 clickListener;

    public ClickableItemBinding(View target) {
        super(0, target, null);
        // With a count of 1 the returned array holds only the root layout, at index 0.
        final Object[] mItemDevice = BindingUtil2.mapBindings(target, 1, null, null);
        this.rootView = (ConstraintLayout) mItemDevice[0];
        this.rootView.setTag(null);
        setRootTag(target);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long pendingBindingFlags;
        synchronized (this) {
            pendingBindingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        final DeviceActionListener listener = this.item;
        ItemClickListener9 callback = null;
        // Example: with flags 1 and a null item, callback becomes null and the root's click
        // listener is removed by the second check.
        if (((pendingBindingFlags & 3) != 0) && (listener != null)) {
            callback = this.clickListener;
            if (callback == null) {
                callback = new ItemClickListener9();
                this.clickListener = callback;
            }
            callback.handler = listener;
        } else {
            callback = null;
        }
        if ((pendingBindingFlags & 3) != 0) {
            this.rootView.setOnClickListener(callback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2;
        }
        requestRebind();
    }

    /**
     * No object is registered through updateRegistration, so no property changes should reach this
     * method.
     */
    @Override
    public final boolean onFieldChange(int field, int localFieldId, Object fieldValue) {
        return false;
    }

    @Override
    public final boolean setVariable(int key, Object result) {
        // The key is ignored; every value is passed to setItem, and one of another non-null type
        // fails the cast.
        this.setItem((DeviceActionListener) result);
        return true;
    }

    public final void setItem(DeviceActionListener item) {
        this.item = item;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        notifyPropertyChanged(0);
        requestRebind();
    }
}
