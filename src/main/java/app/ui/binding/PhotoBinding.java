/*
 * Binds an ImageViewModel's imagePath to a PhotoView. The constructor maps the layout's views,
 * clears their tags and calls invalidateAll. setVariable and onFieldChange set dirty bit 1 and
 * invalidateAll sets bit 2. executeBindings takes the flags under the lock, clears them, and loads
 * the image when either bit was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ViewDataBinding;
import app.view.ViewBindings;
import app.ui.helpers.ImageViewModel;

import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoBinding extends BasePhotoBinding {

    /**
     * Maps two view ids to slots 2 and 3 of the bindings array; slots 0 (root layout) and 1 (the
     * PhotoView) are not in this map.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        viewsWithIds.put(2131362029, 2);
        viewsWithIds.put(2131362287, 3);
    }

    public PhotoBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 4, null, viewsWithIds));
    }

    private PhotoBinding(View view, Object[] bindings) {
        super(null, view, (ConstraintLayout) bindings[2],
                (PhotoView) bindings[1], (AppCompatImageView) bindings[3]);
        this.photoView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        ImageViewModel viewModel = (ImageViewModel) variable;
        // Registers the model as local field 0, so its property 0 changes arrive in onFieldChange
        // and set bit 1.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ImageViewModel viewModel = this.viewModel;
        // Bits 1 and 2 are the only flags used: after invalidateAll, 2 & 3 = 2, so the image is
        // loaded even with no model set, using a null path.
        long changedFlags = dirtyFlags & 3L;
        String imagePath = changedFlags != 0L && viewModel != null ? viewModel.imagePath : null;
        if (changedFlags != 0L) {
            ViewBindings.loadTransformedImage(this.photoView, imagePath, null, null, null, false, false);
        }
    }
}
