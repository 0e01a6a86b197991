/*
 * Loads an image into the binding's target view from the params string of a SavedParamsViewModel.
 * setVariable stores the view model in the inherited palette field and registers it in slot 0.
 * onFieldChange and invalidateAll mark bits in dirtyFlags. executeBindings takes and clears those
 * bits under the lock and reloads the image whenever any bit is set.
 */
package app.binding;

import app.ui.binding.BaseItemRewardBinding;

import app.view.ViewBindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.databinding.DataBindingComponent;
import app.emoji.picker.SavedParamsViewModel;

public final class SingleImageBindingImpl extends BaseItemRewardBinding {

    // Static members

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362761, 2);
        viewIdMap.put(2131363001, 3);
        viewIdMap.put(2131361977, 4);
        viewIdMap.put(2131361974, 5);
        viewIdMap.put(2131361981, 6);
    }

    // Fields

    public long dirtyFlags;

    // Constructors

    public SingleImageBindingImpl(DataBindingComponent component, View view, View root) {
        super(component, view, root);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SavedParamsViewModel viewModel = (SavedParamsViewModel) this.palette;
        String params = null;
        // 7 covers all three bits, so any pending change reloads the image. With no view model,
        // null params are passed on.
        if ((dirtyFlags & 7L) != 0L)
            if (viewModel != null)
                params = viewModel.params;
        if ((dirtyFlags & 7L) != 0L)
            ViewBindings.loadTransformedImage((AppCompatImageView) this.target, params, null, null, null, false, false);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int index, final int field, final Object argument) {
        switch (index) {
            case 0:
                SavedParamsViewModel viewModel = (SavedParamsViewModel) argument;
                if (field == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                } else if (field == 349) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                break;

        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object argument) {
        SavedParamsViewModel viewModel = (SavedParamsViewModel) argument;
        this.updateRegistration(0, viewModel);
        this.palette = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(0);
        super.requestRebind();
        return true;
    }

}
