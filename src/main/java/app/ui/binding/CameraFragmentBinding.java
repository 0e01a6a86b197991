/*
 * Binds a CameraViewModel to a camera screen: the view model's loading LiveData drives
 * cameraPreview.setUseFrontCamera, and a reused ConfirmClickListener3 pointing at the view model
 * becomes the bottom bar's click handler. setVariable, the change callbacks and invalidateAll only
 * set bits in dirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the same lock and updates only the views whose bits are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;
import com.garlador.client.ui.camera.CameraPreview;

import app.camera2.CameraViewModel;
import app.databinding.DataBindingComponent;

public final class CameraFragmentBinding extends BaseCameraBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.capture_button, 3);
        sViewsWithIds.put(R.id.back_button, 4);
        sViewsWithIds.put(R.id.flash_button, 5);
        sViewsWithIds.put(R.id.switch_button, 6);
        sViewsWithIds.put(R.id.flash_level_label, 7);
        sViewsWithIds.put(R.id.gallery_button, 8);
        sViewsWithIds.put(R.id.post_button, 9);
        sViewsWithIds.put(R.id.top_bar_layout, 10);
        sViewsWithIds.put(R.id.more_button, 11);
    }

    public ConfirmClickListener3 presenter;
    /**
     * Bit 1 marks a change in the loading LiveData, bit 2 a new or changed view model, and bit 4 a
     * full rebind from invalidateAll. It is read and written only while holding this object's
     * lock.
     */
    public long dirtyFlags;

    public CameraFragmentBinding(DataBindingComponent component, View root, ImageView captureButton,
                                 LinearLayoutCompat topBarLayout, CameraPreview cameraPreview,
                                 ConstraintLayout flashLevelLayout, ShapeableImageView galleryButton,
                                 LinearLayoutCompat bottomBarLayout) {
        super(component, root, captureButton, topBarLayout, cameraPreview, flashLevelLayout, galleryButton, bottomBarLayout);
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking and clearing the flags in one locked step means a change that arrives during the
        // rebind sets fresh bits rather than being wiped.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        CameraViewModel viewModel = this.viewModel;

        Boolean liveDataLoading = null;
        ConfirmClickListener3 listener = null;

        // Mask 7 covers all three bits. For example, a LiveData update alone leaves flags at 1,
        // which skips the listener step below but still refreshes the preview.
        if ((flags & 7) != 0) {
            androidx.lifecycle.LiveData loading = null;
            // The listener is refreshed only when the view model changed or everything is
            // invalidated (mask 6). It is created once, then reused and only repointed.
            if ((flags & 6) != 0 && viewModel != null) {
                listener = presenter;
                if (listener == null) {
                    listener = new ConfirmClickListener3();
                    presenter = listener;
                }
                listener.presenter = viewModel;
            }

            if (viewModel != null)
                loading = viewModel.loading;
            // This runs whether or not loading is null, so slot 0 is updated on every pass that
            // enters this block.
            updateLiveDataRegistration(0, loading);

            if (loading != null)
                liveDataLoading = (Boolean) loading.getValue();
        }

        if ((flags & 7) != 0) cameraPreview.setUseFrontCamera(liveDataLoading);
        // With no view model, listener is still null here, so the bottom bar's click listener is
        // set to null.
        if ((flags & 6) != 0) bottomBarLayout.setOnClickListener(listener);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bits 1 and 2 are replaced by 4. Since 4
            // lies within both masks 7 and 6, every step of executeBindings still runs.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int fieldId, Object obj) {
        // index is the registration slot. Slot 0 is the loading LiveData registered in
        // executeBindings, slot 1 is the view model registered in setVariable, and any other slot
        // returns false.
        switch (index) {
            case 0:
                return onChangeViewModelLoading((androidx.lifecycle.LiveData) obj, fieldId);
            case 1:
                return onChangeViewModel((CameraViewModel) obj, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData liveData, int fieldId) {
        // Only field id 0 marks bit 1. Any other id is reported as unhandled and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(CameraViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is not checked, so whatever is passed is cast to CameraViewModel.
        CameraViewModel viewModel = (CameraViewModel) variable;
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next executeBindings repoint the listener and re-read loading from
            // the new view model.
            dirtyFlags |= 2;
        }
        notifyChange(0);
        requestRebind();
        return true;
    }
}
