/*
 * Binds a PhotoEditorViewModel to the crop screen. The progress bar is visible while the view
 * model's loading LiveData holds true, and the crop view gets a bitmap, a crop rectangle and a
 * rotation. s() and l() only record changes as bits in dirtyFlags. b() takes a snapshot of those
 * bits and updates just the views whose masks they hit, and i() marks everything dirty.
 */
package app.binding;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.emoji.picker.PhotoEditorViewModel;
import app.databinding.d_2;
import app.databinding.n_2;

public final class CropBinding extends AbstractCropBinding {

    // Bit set of pending changes; cleared when the bindings run.
    public long dirtyFlags;

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(2131362020, 3);
        VIEWS_WITH_IDS.put(2131361964, 4);
        VIEWS_WITH_IDS.put(2131361965, 5);
        VIEWS_WITH_IDS.put(2131361963, 6);
        VIEWS_WITH_IDS.put(2131361960, 7);
        VIEWS_WITH_IDS.put(2131361961, 8);
        VIEWS_WITH_IDS.put(2131361962, 9);
        VIEWS_WITH_IDS.put(2131361951, 10);
    }

    public CropBinding(d_2 bindingComponent, View root,
                       MaterialButton shareButton,
                       AppCompatTextView titleText,
                       AppCompatTextView subtitleText,
                       AppCompatTextView cropHint,
                       AppCompatTextView rotateLabel,
                       AppCompatTextView saveLabel,
                       AppCompatTextView cancelLabel,
                       ConstraintLayout rootLayout,
                       CropImageView cropView,
                       ProgressBar progressBar) {
        super(bindingComponent, root, shareButton, titleText,
                subtitleText, cropHint, rotateLabel, saveLabel,
                cancelLabel, rootLayout, cropView, progressBar);
    }

    @Override
    public final void b() {
        // Copying and zeroing the flags under the lock means a change reported while the views are
        // being updated sets a fresh bit and is applied on the next pass rather than lost.
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int progressVisibility = 0;
        PhotoEditorViewModel viewModel = this.viewModel;
        int rotatedDegrees = 0;
        Bitmap cropViewBitmap = null;
        Rect cropViewCropRect = null;

        // Bits: 0x1 means the loading LiveData changed, 0x2 that the view model was replaced or
        // its field 0 changed, 0x4/0x8/0x10 that view-model fields 196/89/289 changed, and 0x20 a
        // full refresh from i(). Mask 0x23 selects the progress bar and 0x3e the crop view. For
        // example, a lone 0x1 refreshes only the progress bar, and a lone 0x8 only the crop view.
        if ((dirty & 0x3fL) != 0) {
            if ((dirty & 0x23L) != 0) {
                LiveData isLoading = null;
                if (viewModel != null) {
                    isLoading = viewModel.loading;
                }
                // Passes the current loading LiveData, which may be null, to t under local field
                // id 0, the id that l() routes to onFieldChangeIsLoading.
                this.t(0, isLoading);
                boolean isLoadingBoolean = n_2.p(isLoading != null ? (Boolean) isLoading.getValue() : null);

                if ((dirty & 0x23L) != 0)
                    dirty |= (isLoadingBoolean ? 0x80L : 0x40L);

                progressVisibility = (isLoadingBoolean ? View.VISIBLE : View.GONE);
            }
            if ((dirty & 0x3eL) != 0) {
                if (viewModel != null) {
                    rotatedDegrees = viewModel.rotatedDegrees;
                    cropViewBitmap = viewModel.previewBitmap;
                    // Bitmap precedence is previewBitmap, then originalBitmap, then
                    // getCachedBitmap(), so an existing preview wins over the source image.
                    if (cropViewBitmap == null) {
                        cropViewBitmap = viewModel.originalBitmap;
                        if (cropViewBitmap == null)
                            cropViewBitmap = viewModel.getCachedBitmap();
                    }

                    cropViewCropRect = viewModel.cropArea;
                }
            }
        }

        if ((dirty & 0x3eL) != 0) {
            CropImageView cropViewView = this.cropView;
            cropViewView.setImageBitmap(cropViewBitmap);
            cropViewView.setCropRect(cropViewCropRect);
            // Rotation comes from rotatedDegrees and is 0 without a view model.
            cropViewView.setRotatedDegrees(rotatedDegrees);
        }
        if ((dirty & 0x23L) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Assigns rather than ORs, dropping other pending bits. 0x20 lies inside both 0x23 and
            // 0x3e, so the next b() refreshes the progress bar and the crop view.
            dirtyFlags = 0x20;
        }
        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        // Local field id 0 is the loading LiveData passed to t(0, ...) and id 1 is the view model
        // passed to u(1, ...). Any other id returns false and sets no bit.
        switch (localFieldId) {
            case 0: {
                return onFieldChangeIsLoading((LiveData) object, fieldId);
            }
            case 1: {
                return onFieldChangeViewModel((PhotoEditorViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onFieldChangeIsLoading(LiveData isLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field ids 0, 196, 89 and 289 set bits 0x2, 0x4, 0x8 and 0x10, all inside the crop-view mask
     * 0x3e. Any other fieldId returns false.
     */
    private boolean onFieldChangeViewModel(PhotoEditorViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 196) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 289) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        // variableId is ignored. Any other type throws ClassCastException, a null clears the view
        // model, and the method returns true in every case.
        PhotoEditorViewModel viewModel = (PhotoEditorViewModel) variable;
        this.u(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        a(0);
        n();
        return true;
    }

}
