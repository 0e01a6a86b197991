/*
 * Binds an AiStyleViewModel to the share-preview layout. The progress bar follows the loading
 * LiveData, closeIcon gets the image at the view model's cacheFile path, and the share button gets
 * a ShareClickListener tied to the view model. s() and l() record changes as dirtyFlags bits, and
 * b() takes a snapshot of them and updates only the views those bits select.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import java.io.File;

import app.pet.ai.AiStyleViewModel;
import app.view.ViewBindings;
import app.databinding.n_2;

public final class PreviewBinding extends AbstractButtonBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The values 4, 5 and 6 are the array slots the constructor reads as shareIcon, divider
        // and previewImage.
        VIEWS_WITH_IDS.put(2131362309, 4);
        VIEWS_WITH_IDS.put(2131363081, 5);
        VIEWS_WITH_IDS.put(2131362306, 6);
    }

    /**
     * Created on the first binding pass that has a view model, then reused. Each such pass points
     * it at the current view model.
     */
    public ShareClickListener clickListener;

    // Bit set of pending changes; cleared when the bindings run.
    public long dirtyFlags = -1L;

    public final ProgressBar progressBar;

    public PreviewBinding(View root) {
        // The private constructor reads 7 slots: 0 as the root layout, 1 as closeIcon, 2 as
        // shareButton, 3 as progressBar, and 4 to 6 as the views keyed in VIEWS_WITH_IDS.
        this(root, n_2.k(root, 7, null, VIEWS_WITH_IDS));
    }

    private PreviewBinding(View iView, Object[] bindings) {
        super(null, iView, (MaterialButton) bindings[2], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[1], (View) bindings[5]);

        this.shareButton.setTag(null);
        this.closeIcon.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);

        this.r(iView);
        this.i();
    }

    @Override
    public final void b() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int progressVisibility = 0;
        ShareClickListener clickViewClicked = null;
        String cacheFilePath = null;

        AiStyleViewModel viewModel = this.viewModel;

        // Bits: 0x1 means loading changed, 0x2 that the view model was replaced, 0x4 that
        // view-model field 40 changed, and 0x8 a full refresh. Mask 0xb drives the progress bar,
        // 0xe the image path and 0xa the click listener. For example, a lone 0x4 reloads only the
        // image, and a lone 0x1 only the visibility.
        if ((dirty & 0xfL) != 0) {
            if ((dirty & 0xbL) != 0) {
                LiveData loading = null;
                if (viewModel != null) {
                    loading = viewModel.loading;
                }
                this.t(0, loading);
                boolean loadingBoolean = n_2.p(loading != null ? (Boolean) loading.getValue() : null);
                if ((dirty & 0xbL) != 0)
                    dirty |= (loadingBoolean ? 0x20L : 0x10L);

                progressVisibility = (loadingBoolean ? 0 : 8);
            }
            if ((dirty & 0xeL) != 0) {
                if (viewModel != null) {
                    File file = viewModel.cacheFile;
                    // A view model without a cache file, like a missing view model, leaves the
                    // path null for the image load.
                    if (file != null) {
                        cacheFilePath = file.getPath();
                    }
                }
            }
            if ((dirty & 0xaL) != 0) {
                // With no view model the button's listener is set to null, so a click cannot reach
                // ShareClickListener with a null view model.
                if (viewModel != null) {
                    ShareClickListener clickViewListener = clickListener;
                    if (clickViewListener == null) {
                        clickViewListener = new ShareClickListener();
                        clickListener = clickViewListener;
                    }

                    clickViewListener.viewModel = viewModel;
                    clickViewClicked = clickViewListener;
                }
            }
        }

        if ((dirty & 0xaL) != 0) {
            this.shareButton.setOnClickListener(clickViewClicked);
        }
        if ((dirty & 0xeL) != 0) {
            ViewBindings.loadTransformedImage(closeIcon, cacheFilePath, null, null, null, false, false);
        }
        if ((dirty & 0xbL) != 0) {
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
            // Assigns rather than ORs. 8 lies inside 0xb, 0xe and 0xa, so the next b() updates all
            // three views.
            dirtyFlags = 8;
        }
        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                return onFieldChangeLoadingLiveObjectLoading((LiveData) object, fieldId);
            }
            case 1: {
                return onFieldChangeViewModel((AiStyleViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onFieldChangeLoadingLiveObjectLoading(LiveData loadingLiveObject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModel(AiStyleViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 40) {
            // Field 40 sets bit 0x4, which falls only in 0xe, so it reloads the image without
            // touching the visibility or the listener.
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        // variableId is ignored and any other type throws ClassCastException. The bit 0x2 set
        // below reaches all three masks.
        AiStyleViewModel viewModel = (AiStyleViewModel) variable;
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
