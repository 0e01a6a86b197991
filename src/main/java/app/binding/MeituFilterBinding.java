/*
 * Binds a PhotoEditorViewModel to a filter editor. Its views are a thumbnail built from the cached
 * bitmap and the current transform's filter, a touch listener on the image, the filter list
 * adapter, a loading progress bar, and a seek bar whose visibility, progress and change listener
 * follow the transform and seekBarListener. Two sources raise bits in mDirtyFlags: the loading
 * LiveData as local field 0 gives bit 1, and the view model as local field 1 gives bits 2 to 64
 * for field ids 0, 134, 89, 289, 46 and 136. i() sets bit 128, and b() takes and clears the bits
 * under the lock and runs only the steps whose masks they hit.
 */
package app.binding;

import app.ui.binding.ActionTouchListener;

import O0.a0_2;

import app.adjust.TransformValue;

import app.slider.holder.SliderHolder;

import app.filter.FixedFilterHolder;

import app.emoji.picker.PhotoEditorViewModel;

import app.pet.ActionDispatcher;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.libmeitu.R;

public final class MeituFilterBinding extends AbstractSeekBinding {
    public static final SparseIntArray sViewsWithIds;

    public ActionTouchListener touchListener;
    public ActionDispatcher seekBarListener;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seek_layout, 6);
        sViewsWithIds.put(R.id.reset, 7);
    }

    public MeituFilterBinding(e0.d_2 bindingComponent, View view, MaterialButton materialButton,
                              ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView,
                              AppCompatImageView appCompatImageView, ProgressBar progressBar,
                              RecyclerView recyclerView, AppCompatSeekBar appCompatSeekBar) {
        // bindingComponent must be an app.databinding.d_2, otherwise this cast throws
        // ClassCastException.
        super((app.databinding.d_2) bindingComponent, view, materialButton, constraintLayout, shapeableImageView, appCompatImageView,
                progressBar, recyclerView, appCompatSeekBar);
    }

    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoEditorViewModel viewModel = super.viewModel;
        ActionTouchListener touchListener1 = null;
        Bitmap bitmap = null;
        int progress = 0;
        a0_2 filterAdapter = null;
        TransformValue filterState = null;
        int boolean_Dynamic_visibility = 0;
        int seekBarVisibility = 0;
        // Masks are 194 for progress, 131 for the loading bar, 162 for seek bar visibility, 130
        // for the touch listener and adapter, and 158 for the thumbnail; 128 alone selects the
        // seek bar listener. Field id 289 gives bit 16, which only 158 contains, so only the
        // thumbnail is redrawn.
        if ((dirtyFlags & 255) != 0) {
            // Progress stays 0 when the view model or its transform is null.
            if ((dirtyFlags & 194) != 0 && viewModel != null && viewModel.transform != null) {
                progress = viewModel.transform.value;
            }
            if ((dirtyFlags & 131) != 0) {
                LiveData loadingState = null;
                if (viewModel != null) {
                    loadingState = viewModel.loading;
                }
                // Local field 0 is this LiveData: l() sends its changes to updateRegistration0,
                // which raises bit 1 so that this step re-reads the value.
                t(0, loadingState);
                boolean isLoad = e0.n_2.p(loadingState != null ? (Boolean) loadingState.getValue() : null);
                if ((dirtyFlags & 131) != 0) {
                    if (isLoad) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }
                // The progress bar is visible only when e0.n_2.p returns true; a missing LiveData
                // hands it null.
                boolean_Dynamic_visibility = isLoad ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 162) != 0) {
                // A null view model or null transform also leaves this false, so the seek bar is
                // GONE.
                boolean boolean_Boolean_hasImp = false;
                // filters without an adjustable strength hide the seek bar
                if (viewModel != null && viewModel.transform != null) {
                    boolean_Boolean_hasImp = !((SliderHolder) viewModel.transform.holder instanceof FixedFilterHolder);
                }
                if ((dirtyFlags & 162) != 0) {
                    if (boolean_Boolean_hasImp) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }
                seekBarVisibility = boolean_Boolean_hasImp ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 130) != 0 && viewModel != null) {
                // One ActionTouchListener is created on first use and kept, with mThis moved to
                // the current view model on each pass.
                touchListener1 = touchListener;
                if (touchListener1 == null) {
                    touchListener1 = new ActionTouchListener(1);
                    touchListener = touchListener1;
                }
                touchListener1.mThis = viewModel;
                // createItemAdapter runs again on every pass that hits mask 130, and its result
                // replaces the list adapter.
                filterAdapter = viewModel.createItemAdapter();
            }
            if ((dirtyFlags & 158) != 0 && viewModel != null) {
                filterState = viewModel.transform;
                bitmap = viewModel.getCachedBitmap();
            }
        }
        if ((dirtyFlags & 158) != 0) {
            ShapeableImageView imageView = super.thumbnailImage;
            // Without a transform the cached bitmap is shown as it is, or null when the view model
            // is null.
            if (filterState == null) {
                imageView.setImageBitmap(bitmap);
            } else {
                // With a transform, the bitmap is stored in q and queued on the c renderer when it
                // is present; the holder's filter is then stored in p and queued after it. The
                // image shown is whatever e() returns.
                G3.e_2 filterImage = new G3.e_2(imageView.getContext(), 6);
                filterImage.q = bitmap;
                hb.a_2 renderer = (hb.a_2) filterImage.c;
                if (bitmap != null) {
                    renderer.d(new c4.p_2(7, renderer, bitmap, false));
                }
                // transform.holder must be a SliderHolder whose filter is an ib.r_2, or a cast
                // throws.
                ib.r_2 filter = (ib.r_2) (filterImage.p = (ib.r_2) ((SliderHolder) filterState.holder).filter);
                hb.a_2 filterRenderer = (hb.a_2) filterImage.c;
                filterRenderer.d(new c4.p_2(6, filterRenderer, filter, false));
                imageView.setImageBitmap(filterImage.e());
            }
        }
        if ((dirtyFlags & 130) != 0) {
            super.imageView.setOnTouchListener(touchListener1);
            super.recyclerView.setAdapter(filterAdapter);
        }
        if ((dirtyFlags & 131) != 0) {
            super.progressBar.setVisibility(boolean_Dynamic_visibility);
        }
        if ((dirtyFlags & 162) != 0) {
            super.seekBar.setVisibility(seekBarVisibility);
        }
        if ((dirtyFlags & 194) != 0) {
            ProgressBar bar = super.seekBar;
            if (progress != bar.getProgress()) {
                bar.setProgress(progress);
            }
        }
        if ((dirtyFlags & 128) != 0) {
            // Only bit 128, set by i(), matches here. s() sets bit 2, so a new seekBarListener
            // reaches the seek bar only after i() runs again.
            AppCompatSeekBar seekBar = super.seekBar;
            ActionDispatcher dispatcher = seekBarListener;
            if (dispatcher == null) {
                // A null dispatcher removes the change listener; otherwise the dispatcher is
                // wrapped in a new f0.b_2.
                seekBar.setOnSeekBarChangeListener(null);
            } else {
                seekBar.setOnSeekBarChangeListener(new f0.b_2(dispatcher));
            }
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            // 128 is in every mask, so the next b() runs every step, including the seek bar
            // listener.
            mDirtyFlags = 128;
        }
        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        // Slot 0 is the loading LiveData and slot 1 is the view model; any other slot reports no
        // change.
        switch(localFieldId) {
            case 0 :
                return updateRegistration0((LiveData) object, fieldId);
            case 1 :
                return updateRegistration1((PhotoEditorViewModel) object, fieldId);
        }
        return false;
    }

    private boolean updateRegistration0(LiveData loadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean updateRegistration1(PhotoEditorViewModel viewModel, int fieldId) {
        // viewModel is ignored; only field ids 0, 134, 89, 289, 46 and 136 raise a bit, running
        // from 2 up to 64.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 134) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 89) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 289) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 46) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 136) {
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean s(int variableId, Object value) {
        PhotoEditorViewModel viewModel = (PhotoEditorViewModel) value;
        u(1, viewModel);
        super.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        a(0);
        n();
        return true;
    }
}
