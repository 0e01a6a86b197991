/*
 * Binds a PetItem to a shapeable avatar image: the avatar URL is loaded with a placeholder
 * drawable, and taps are forwarded through a cached click listener that holds the item.
 * setVariable, onFieldChange and invalidateAll record changes as bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, then updates only the parts whose
 * bits are set. Bit 1 marks a new or wholly changed item, bit 2 a change to its property 349, and
 * bit 4 a full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.BindingUtil2;
import app.home.PetItem;
import app.view.DrawableLoader;
import app.view.ViewBindings;

public final class ImageItemBinding2 extends FamilyMemberBindingBase {
    /**
     * Maps one layout view id to slot 2 of the three-slot children array built in the constructor.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public ForwardingClickListener9 clickListener;
    public long mDirtyFlags;
    public final FrameLayout rootLayout;

    static {
        sViewIdMap.put(2131361937, 2);
    }

    public ImageItemBinding2(View view) {
        this(view, BindingUtil2.mapChildren(view, 3, null, sViewIdMap));
    }

    private ImageItemBinding2(View view, Object[] mapChildren) {
        super(null, view, (View) mapChildren[2], (ShapeableImageView) mapChildren[1]);
        // invalidateAll at the end of the constructor replaces this with 4, so the first
        // executeBindings redraws everything.
        this.mDirtyFlags = -1;
        ((ShapeableImageView) this.avatarView).setTag(null);
        this.rootLayout = (FrameLayout) mapChildren[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String str;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PetItem petItem = (PetItem) this.item;
        ForwardingClickListener9 forwardingClickListener = null;
        // Mask 7 covers all three bits, so any change reloads the avatar; a null item passes a
        // null URL to the loader.
        if ((dirtyFlags & 7) != 0) {
            str = petItem != null ? petItem.getAvatarUrl() : null;
            // The listener is only rebound for bits 1 and 4, not for a property 349 change; a
            // single instance is reused and just repointed at the current item.
            if ((dirtyFlags & 5) != 0 && petItem != null) {
                forwardingClickListener = this.clickListener;
                if (forwardingClickListener == null) {
                    forwardingClickListener = new ForwardingClickListener9();
                    this.clickListener = forwardingClickListener;
                }
                forwardingClickListener.delegate = petItem;
            }
        } else {
            str = null;
        }
        // With a null item the listener stays null here, which clears any click handler set
        // earlier.
        if ((dirtyFlags & 5) != 0) {
            ((ShapeableImageView) this.avatarView).setOnClickListener(forwardingClickListener);
        }
        if ((dirtyFlags & 7) != 0) {
            ShapeableImageView view = (ShapeableImageView) this.avatarView;
            ViewBindings.loadTransformedImage(view, str, DrawableLoader.loadDrawable(view.getContext(), 2131230889), null, null, false, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        if (i != 0) {
            return false;
        }
        PetItem petItem = (PetItem) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i2 != 349) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Every variable id is accepted and treated as the PetItem, registered in slot 0, the only
        // slot onFieldChange handles.
        updateRegistration(0, (PetItem) obj);
        this.item = (PetItem) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }
}
