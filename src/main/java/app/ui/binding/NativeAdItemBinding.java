/*
 * Binds a PostViewModel to a native ad layout, whose only bound behaviour is an icon click
 * listener targeting the model. Model swaps and observed changes set dirty bits and request a
 * rebind; executeBindings reads and clears the bits under the lock, then updates the listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.databinding.BindingComponent;
import app.detail.PostViewModel;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdItemBinding extends NativeAdBinding {
    /**
     * Maps thirteen layout view ids to binding slots 2 through 14.
     */
    public static final SparseIntArray idMap;
    public ActionClickListener5 clickListener;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        sparseIntArray.put(2131361899, 2);
        sparseIntArray.put(2131361893, 3);
        sparseIntArray.put(2131361889, 4);
        sparseIntArray.put(2131361894, 5);
        sparseIntArray.put(2131361887, 6);
        sparseIntArray.put(2131361888, 7);
        sparseIntArray.put(2131361897, 8);
        sparseIntArray.put(2131361896, 9);
        sparseIntArray.put(2131361890, 10);
        sparseIntArray.put(2131361895, 11);
        sparseIntArray.put(2131361892, 12);
        sparseIntArray.put(2131361898, 13);
        sparseIntArray.put(2131361891, 14);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PostViewModel postViewModel = this.viewModel;
        ActionClickListener5 actionClickListener5 = null;
        // Mask 3 covers bit 1 (model set or changed) and bit 2 (invalidateAll); a null model
        // leaves the listener null, which removes the icon's click handling.
        if ((dirtyFlags & 3) != 0 && postViewModel != null) {
            ActionClickListener5 actionClickListener52 = this.clickListener;
            if (actionClickListener52 == null) {
                // One ActionClickListener5 is kept and retargeted, so repeated binds allocate
                // nothing new.
                actionClickListener52 = new ActionClickListener5();
                this.clickListener = actionClickListener52;
            }
            actionClickListener52.target = postViewModel;
            actionClickListener5 = actionClickListener52;
        }
        if ((dirtyFlags & 3) != 0) {
            this.iconView.setOnClickListener(actionClickListener5);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit with bit 2, which alone satisfies the mask in
            // executeBindings.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Changes from any slot other than 0 are ignored and return false.
        return i == 0 && _onChangeModel((PostViewModel) obj, i2);
    }

    public NativeAdItemBinding(e0.d_2 bindingComponent, View view, NativeAdView nativeAdView, AppCompatImageView appCompatImageView) {
        super(bindingComponent, view, nativeAdView, appCompatImageView);
    }

    private boolean _onChangeModel(PostViewModel postViewModel, int i) {
        // Only property id 0 dirties the binding; any other id returns false and causes no rebind.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        PostViewModel postViewModel = (PostViewModel) obj;
        // Rebinds the observed object to slot 0 before storing it, so later changes on the new
        // model reach onFieldChange; the variable id is not checked.
        updateRegistration(0, postViewModel);
        this.viewModel = postViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }
}
