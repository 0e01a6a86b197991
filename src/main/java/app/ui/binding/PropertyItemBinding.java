/*
 * Fills an item row from an InventoryItemModel: setVariableValue registers the model in observable
 * slot 0, sets bit 1 and runs the bindings at once, and executeBindings then writes the property
 * name to labelText and loads the property image into leftIcon. Bit 2 is a full rebind request and
 * bit 1 a change of the model object; both fall under mask 3, so either refreshes both views. Only
 * a whole-object change, field id 0, is observed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.DataBindingComponent;
import app.paging.ui.AppConfig;
import app.share.InventoryItemModel;
import app.util3.TextBindingAdapters;
import app.view.ViewBindings;

public final class PropertyItemBinding extends IconTextBinding {
    /**
     * Starts at 0, and this constructor does not call requestRebind, so the first pass comes from
     * setVariableValue or a rebind request.
     */
    public long mDirtyFlags;
    public static final SparseIntArray sViewsIdMap;

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final InventoryItemModel viewModel = mViewModel;
        String name;
        java.lang.String url = null;

        // A null model leaves name and url null, and both are still written, clearing the views.
        if ((dirtyFlags & 3) != 0 && viewModel != null) {
            // model and propInfo are dereferenced without checks, so a non-null item must carry
            // both.
            name = viewModel.model.propInfo.getPropName();
            // With a base URL A and an image path B the url is AB; no image leaves url null and
            // null is passed to loadTransformedImage.
            if (viewModel.model.propInfo.getPropImage() != null) {
                StringBuilder b = new StringBuilder();
                final String baseUrl = AppConfig.baseUrl;
                url = b.append(baseUrl).append(viewModel.model.propInfo.getPropImage()).toString();
            }
        } else {
            name = null;
        }
        if ((dirtyFlags & 3) != 0) {
            ViewBindings.loadTransformedImage(this.leftIcon, url, null, null, null, false, false);
            TextBindingAdapters.setText(this.labelText, name);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        executePendingBindings();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((InventoryItemModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(final InventoryItemModel ViewModel, final int fieldId) {
        if (fieldId == 0) {
            {
                synchronized (this) {
                    final long dirtyFlags = mDirtyFlags;
                    mDirtyFlags = dirtyFlags | 1L;
                }
                return true;
            }
        }
        // Any other field id returns false and leaves the flags alone.
        return false;
    }

    @Override
    public final boolean setVariableValue(final int variableId, final Object variable) {
        // variableId is not checked, so any variable is taken as the model; a value of another
        // type fails the cast.
        InventoryItemModel item = (InventoryItemModel) variable;
        this.updateRegistration(0, item);
        this.mViewModel = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyChange(0);
        this.executePendingBindings();
        return true;
    }

    public PropertyItemBinding(DataBindingComponent component, View root, AppCompatImageView propertyIcon, AppCompatImageView buyIcon, AppCompatTextView propertyName) {
        // The component is cast to e0.d_2 before it reaches IconTextBinding.
        super((e0.d_2) component, root, propertyIcon, buyIcon, propertyName);
    }

    static {
        (sViewsIdMap = new SparseIntArray()).put(2131362278, 3);
        PropertyItemBinding.sViewsIdMap.put(2131362287, 4);
    }
}
