/*
 * Binds an ObtaRioViewModel to a screen with a progress bar, a text input, a title view and an
 * avatar image, and redraws only the parts whose dirty bits are set. Changes come in through three
 * paths. onChangeVariable sets bit 0x2 for a new view model, onFieldChange sets 0x1 for a loading
 * change and 0x4 for view-model field 169, and invalidateAll sets 0x8. Each path sets its bits
 * under the object's lock, and executeBindings takes and clears them in one step. A pass first
 * derives values per group of bits and then writes to a view only when that view's mask matches.
 * The loading LiveData is registered again in slot 0 on each pass that touches it, and that
 * registration is what routes its later changes back as bit 0x1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LiveData;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.widget.text.StrokeTextView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.garlador.ui.ObtaRioViewModel;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;
import app.vip.ActionDelegate;

public final class ProgressEditBinding extends AbstractEditBinding {

    // Maps view ids to their binding indexes.
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362036, 5);
    }

    // Never assigned here, so the input field is bound with a null listener.
    public ActionDelegate checkHolder;

    /**
     * Created lazily on the first pass that has a view model, then reused. Each pass points its
     * viewModel at the current presenter before it is set as the title view's click listener.
     */
    public SubmitClickListener avatarHolder;

    // Dirty flags of pending bindings.
    public long mDirtyFlags;

    public ProgressEditBinding(DataBindingComponent coreComponent, View root, StrokeTextView textName, AppCompatEditText textName2, ShapeableImageView imageView, ProgressBar imageView2) {
        super((e0.d_2) coreComponent, root, textName, textName2, imageView, imageView2);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so bits set by another thread during
        // this pass are kept for the next one instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Read once so the whole pass works with the same view model.
        ObtaRioViewModel presenter = bindingHolder;

        boolean resolveWithdrawUrl = false;
        String stringUtils = null;
        int boolean2int;
        String getTitle;
        SubmitClickListener calculateDrawable;

        // The work is split into three masks: 0xb for loading (bits 0x1, 0x2, 0x8), 0xe for the
        // status text (0x2, 0x4, 0x8) and 0xa for the avatar and click listener (0x2, 0x8). For
        // example, a loading change alone (0x1) passes only the 0xb test, so only the progress bar
        // is updated.
        if ((dirtyFlags & 0xfL) != 0) {
            long loadingFlags = dirtyFlags & 0xbL;
            if (loadingFlags != 0) {
                LiveData AndroidxLiveData = null;
                if (presenter != null) {
                    AndroidxLiveData = presenter.loading;
                }
                updateLiveDataRegistration(0, AndroidxLiveData);

                boolean loading = BindingUtil2.safeUnbox(AndroidxLiveData != null ? (Boolean) AndroidxLiveData.getValue() : null);
                if (loadingFlags != 0) {
                    // Records which visibility branch was taken: bit 0x20 when loading, 0x10 when
                    // not.
                    dirtyFlags |= loading ? 32L : 16L;
                }
                boolean2int = loading ? 0 : 8; // Progress bar is shown only while loading
            } else {
                boolean2int = 0;
            }

            // A change to view-model field 169 sets only bit 0x4. That bit passes this test but
            // neither 0xb nor 0xa, so only the title's enabled state and the input text refresh.
            if ((dirtyFlags & 0xeL) != 0) {
                if (presenter != null) {
                    stringUtils = presenter.statusText;
                }

                // Enabled only when there is text
                resolveWithdrawUrl = (stringUtils != null ? stringUtils.length() : 0) > 0;
            } else {
                stringUtils = null;
            }

            // With a null presenter both values stay null, so the title view's click listener is
            // cleared and the image load receives a null URL.
            if ((dirtyFlags & 0xaL) != 0 && presenter != null) {
                calculateDrawable = avatarHolder;
                if (calculateDrawable == null) {
                    calculateDrawable = new SubmitClickListener();
                    avatarHolder = calculateDrawable;
                }
                calculateDrawable.viewModel = presenter;
                getTitle = presenter.getAvatarUrl();
            } else {
                calculateDrawable = null;
                getTitle = null;
            }
        } else {
            // With no relevant bits these defaults only satisfy definite assignment. Every write
            // below tests a mask inside 0xf, so all of them are skipped.
            boolean2int = 0;
            calculateDrawable = null;
            getTitle = null;
        }

        if ((dirtyFlags & 0xeL) != 0) {
            titleView.setEnabled(resolveWithdrawUrl);
            TextBindingAdapters.setText(inputField, stringUtils);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindings.setWrappedClickListener(titleView, calculateDrawable);
            ShapeableImageView avatar = this.imageView;
            ViewBindings.loadTransformedImage(avatar, getTitle, DrawableLoader.loadDrawable(avatar.getContext(), 2131231274), null, null, false, false);
        }
        // Bit 0x8 comes only from invalidateAll, so the text watcher is attached on full rebinds
        // and not on data changes.
        if ((dirtyFlags & 8) != 0) {
            TextBindingAdapters.setTextWatcher(inputField, checkHolder);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The value is View.VISIBLE (0) or View.GONE (8), as chosen in the loading group.
            progressBar.setVisibility(boolean2int);
        }
    }

    /**
     * Returns true while any bit set by invalidateAll, onFieldChange or onChangeVariable has not
     * yet been consumed by executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x8 alone passes every mask in executeBindings (0xb,
            // 0xe, 0xa and 8), so all views are rewritten.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slot 0 is the loading LiveData registered in executeBindings and slot 1 is the view
        // model registered in onChangeVariable. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeY((LiveData) object, fieldId);
            case 1 :
                return onChangeBindingHolder((ObtaRioViewModel) object, fieldId);
        }
        return false;
    }

    // Notified about changes to the loading state.
    private boolean onChangeY(LiveData Y, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    // Notified about changes to the view model and its input text.
    private boolean onChangeBindingHolder(ObtaRioViewModel bindingHolder, int fieldId) {
        // Field id 0 means the whole object changed. Its bit 0x2 passes the 0xb, 0xe and 0xa
        // masks, so every view-model group is recomputed. Id 169 is the only property observed on
        // its own.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        } else if (fieldId == 169) {
            synchronized (this) {
                mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onChangeVariable(int variableId, Object variable) {
        // variableId is not checked, so the value is cast to ObtaRioViewModel whatever id it
        // arrives with.
        ObtaRioViewModel bindingHolder = (ObtaRioViewModel) variable;
        // Registering in slot 1 makes the new object's property changes arrive through
        // onFieldChange case 1.
        updateRegistration(1, bindingHolder);
        this.bindingHolder = bindingHolder;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        // Notifies id 0 and requests a rebind. The method always returns true to report that the
        // variable was accepted.
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }
}
