/*
 * Binds an ImageUpdateViewModel to a card with a title text, an avatar image, an action button and
 * a progress bar. s() stores the view model, l() turns change reports from the view model (local
 * field 1) and its uploading LiveData (local field 0) into dirtyFlags bits, and b() clears those
 * bits under the lock and rewrites only the views whose mask matches. Every method that touches
 * the dirtyFlags field does so inside synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.garlador.client.db.entity.PetEntity;

import app.camera2.ImageUpdateViewModel;

public final class PetCardBinding4 extends ListHeaderBinding {

    /**
     * Static table filled once and shared by all instances; each entry pairs a view id with one of
     * the slots 5 to 9.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362761, 5);
        viewIds.put(2131362955, 6);
        viewIds.put(2131363025, 7);
        viewIds.put(2131362591, 8);
        viewIds.put(2131361951, 9);
    }

    public final MaterialButton actionButton;

    public final ProgressBar progressBar;

    /**
     * Created lazily in b() the first time a view model is bound, then reused; later passes only
     * repoint its presenter.
     */
    public JoinEventClickListener clickHandler;

    /**
     * Bits: 0x1 uploading changed, 0x2 view model set or reported field 0, 0x4 field 211, 0x8
     * field 232, 0x10 full rebind from i(). Starts at -1 until the constructor's closing call to
     * i() replaces it with 0x10.
     */
    public long dirtyFlags = -1L;

    /**
     * Passes root, 10 and viewIds to e0.n_2.k; the private constructor reads the returned array at
     * indices 0 to 4 and 8.
     */
    public PetCardBinding4(View root) {
        this(root, e0.n_2.k(root, 10, null, viewIds));
    }

    private PetCardBinding4(View root, Object[] bindings) {
        // Slots 5 to 7 and 9 (toolbar, texts, layout) have ids but no binding fields.
        super(null, root, (MaterialTextView) bindings[1], (ShapeableImageView) bindings[2],
                (RecyclerView) bindings[8]);
        // The view fields are assigned and their tags cleared before r(root) and i(), because b()
        // dereferences actionButton and progressBar without null checks.
        titleText.setTag(null);
        avatarImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        actionButton = ((MaterialButton) bindings[3]);
        actionButton.setTag(null);
        progressBar = ((ProgressBar) bindings[4]);
        progressBar.setTag(null);
        r(root);
        i();
    }

    /**
     * Copies and zeroes dirtyFlags under the lock, so bits reported during this pass stay set for
     * the next one. Masks: 0x16 title text, 0x1a avatar, 0x13 button enabled state and progress
     * visibility, 0x12 click listener. Each mask contains 0x10 and 0x2, so a full rebind or a new
     * view model refreshes every view.
     */
    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ImageUpdateViewModel viewModel = this.viewModel;
        // Stays 0 (View.VISIBLE) unless a loading pass reads uploading as false, which sets 8
        // (View.GONE).
        int visibility = 0;
        int buttonEnabled = 0;
        String todayUpdateTitle;
        JoinEventClickListener clickHandler;
        String title;
        int progressVisibility;
        // 0x1f is the union of the five reported bits; if none is set, no view block below runs
        // either.
        if ((0x1fL & dirtyFlags) != 0L) {
            // title holds the image URL from getPetAvatarUrl(), not text. It is null without a view
            // model.
            if ((dirtyFlags & 0x1aL) != 0L && viewModel != null) {
                title = viewModel.getPetAvatarUrl();
            } else {
                title = null;
            }
            long loadingFlags = dirtyFlags & 0x13L;
            int notLoading;
            if (loadingFlags != 0L) {
                androidx.lifecycle.LiveData loading;
                if (viewModel != null) {
                    loading = viewModel.uploading;
                } else {
                    loading = null;
                }
                // Hands the current uploading LiveData, or null, to t under local field 0, the
                // index that l() turns into bit 0x1.
                t(0, loading);
                // A null view model, a null LiveData or a null value all reach e0.n_2.p as null.
                int isLoading = e0.n_2.p(loading != null ? (Boolean) loading.getValue() : null) ? 1 : 0;
                if (loadingFlags != 0L) {
                    // 0x40 and 0x20 only record the branch in this local copy; no mask below tests
                    // them.
                    dirtyFlags |= isLoading != 0 ? 0x40L : 0x20L;
                }
                // Example: uploading true gives isLoading 1 and notLoading 0, so the button is
                // disabled and the progress bar stays visible; false gives an enabled button and a
                // GONE progress bar.
                notLoading = isLoading ^ 1;
                if (isLoading == 0) {
                    visibility = 8;
                }
            } else {
                notLoading = 0;
            }
            if ((dirtyFlags & 0x16L) != 0L && viewModel != null) {
                PetEntity pet = viewModel.pet;
                // A view model with no pet shows an empty string; no view model at all yields
                // null.
                todayUpdateTitle = pet == null ? "" : pet.getNickName();
            } else {
                todayUpdateTitle = null;
            }
            if ((dirtyFlags & 0x12L) != 0L && viewModel != null) {
                // With no view model the local stays null, so the button's listener is cleared.
                clickHandler = this.clickHandler;
                if (clickHandler == null) {
                    clickHandler = new JoinEventClickListener();
                    this.clickHandler = clickHandler;
                }
                clickHandler.presenter = viewModel;
                progressVisibility = visibility;
            } else {
                progressVisibility = visibility;
                clickHandler = null;
            }
            buttonEnabled = notLoading;
        } else {
            progressVisibility = 0;
            todayUpdateTitle = null;
            clickHandler = null;
            title = null;
        }
        if ((dirtyFlags & 0x16L) != 0L) {
            P3.O7_2.d(titleText, todayUpdateTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // The drawable is resolved through Q3.x_2.a from the view's own context; the other
            // arguments are fixed as null and false.
            ShapeableImageView view = avatarImage;
            app.view.ViewBindings.loadTransformedImage(view,
                title,
                Q3.x_2.a(view.getContext(), 2131230889),
                null,
                null,
                false,
                false
            );
        }
        if ((dirtyFlags & 0x13L) != 0L) {
            // Both values come from the same uploading read, so they are written together.
            actionButton.setEnabled(buttonEnabled != 0);
            progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            actionButton.setOnClickListener(clickHandler);
        }
    }

    /**
     * Checks only this binding's own flags.
     */
    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites rather than ORs, leaving only 0x10, the bit every mask in b() shares, then calls
     * n().
     */
    @Override
    public final void i() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        n();
    }

    /**
     * Local field 0 with field id 0 sets 0x1; local field 1 with ids 0, 211 and 232 sets 0x2, 0x4
     * and 0x8; any other pair sets nothing and returns false. Example: id 232 sets 0x8, which only
     * mask 0x1a contains, so the next b() reloads just the avatar.
     */
    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                ImageUpdateViewModel viewModel = (ImageUpdateViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                        return true;
                    }
                }
                if (fieldId == 211) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                        return true;
                    }
                }
                if (fieldId == 232) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                        return true;
                    }
                }
            }
        } else {
            androidx.lifecycle.LiveData loading = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Ignores variableId and casts the argument, so a non-null value of another type throws
     * ClassCastException. It passes the view model to u under local field 1, stores it, and sets
     * 0x2 so every view block reruns. It then calls a(0) and n() and returns true.
     */
    @Override
    public final boolean s(int variableId, Object variable) {
        ImageUpdateViewModel viewModel = (ImageUpdateViewModel) variable;
        u(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        a(0);
        n();
        return true;
    }

}
