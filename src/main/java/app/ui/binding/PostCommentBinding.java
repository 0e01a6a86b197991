/*
 * Binds a comment input row to a PostListPresenter: avatar, input text and hint, a title view that
 * gets the click listener and is enabled only when text is present, and a progress bar. The
 * progress bar follows the presenter's loading LiveData. The presenter is registered at local
 * field 1 and the LiveData at local field 0. Their notifications set bits 2, 4, 8 and 1 in
 * pendingFlags, and invalidateAll sets 0x10. executeBindings takes and clears the bits and writes
 * only the affected views inherited from ProfileEditBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;
import com.garlador.client.db.entity.PostCommentEntity;

import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.databinding.BindingBase;
import app.detail.PostListPresenter;
import app.gift.TextChangeCallback;
import app.view.DrawableLoader;
import app.view.ViewBindings;

public final class PostCommentBinding extends ProfileEditBinding {

    /**
     * Extra id for mapBindings: the view with R.id.likeButton goes to index 5 of the six-slot
     * array, which the constructor does not keep.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.likeButton, 5);
    }

    public PostCommentClickListener commentClickHandler;

    /**
     * Built once, and attached to the input only when bit 0x10 is set.
     */
    public final TextChangeCallback textWatcher = new TextChangeCallback(this, 5);

    /**
     * invalidateAll in the constructor replaces this, leaving only 0x10 pending.
     */
    public long pendingFlags = -1L;

    public PostCommentBinding(View root) {
        this(root, mapBindings(root, 6, null, VIEW_IDS));
    }

    private PostCommentBinding(View root, Object[] data) {
        // Slot 0 is the root ConstraintLayout; slots 3, 2, 1 and 4 become the title, input, avatar
        // and progress bar passed to ProfileEditBinding.
        super(null, root, (AppCompatTextView) data[3], (AppCompatEditText) data[2],
                (ShapeableImageView) data[1], (ProgressBar) data[4]);

        this.titleView.setTag(null);
        this.inputView.setTag(null);
        this.avatarView.setTag(null);
        this.progressBar.setTag(null);
        ((ConstraintLayout) data[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;

        // Snapshot and clear under the lock, so a change that arrives mid-bind sets its bit again
        // for the next pass.
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        final PostListPresenter dataModel = this.dataModel;
        boolean indValue = false;
        int progressBarVisibleVisibleFlag;
        String value;
        PostCommentClickListener clickHandler;
        String value2;
        String hint;
        if ((0x1fL & flags) != 0L) {
            // On bits 1, 2 or 0x10, the current presenter's loading LiveData is registered again
            // at local field 0. Replacing the presenter therefore moves the observer to the new
            // LiveData, and a null presenter registers null.
            long loadingFlags = flags & 0x13L;
            if (loadingFlags != 0L) {
                LiveData obs1 = null;
                if (dataModel != null) {
                    obs1 = dataModel.loading;
                }
                updateLiveDataRegistration(0, obs1);
                // A null LiveData or a null value unboxes to false, which hides the progress bar
                // with GONE.
                final boolean obsBoolean = BindingBase.safeUnbox(obs1 != null ? (Boolean) obs1.getValue() : null);

                if (loadingFlags != 0L) {
                    if (obsBoolean) {
                        flags |= 0x40L;
                    } else {
                        flags |= 0x20L;
                    }
                }
                progressBarVisibleVisibleFlag = obsBoolean ? View.VISIBLE : View.GONE;
            } else {
                progressBarVisibleVisibleFlag = 0;
            }
            if ((flags & 0x16L) != 0L) {
                value = dataModel != null ? dataModel.cachedText : null;

                // Only a non-empty cachedText enables the title view: null or "" disables it, and
                // "hi" enables it.
                if ((value != null ? value.length() : 0) > 0) {
                    indValue = true;
                }
            } else {
                value = null;
            }
            // The listener and avatar change only on bit 2 or 0x10. The avatar URL comes from a
            // static PostListPresenter method, not from the presenter instance.
            if ((flags & 0x12L) != 0L && dataModel != null) {
                clickHandler = this.commentClickHandler;
                if (clickHandler == null) {
                    clickHandler = new PostCommentClickListener();
                    this.commentClickHandler = clickHandler;
                }
                clickHandler.presenter = dataModel;
                value2 = PostListPresenter.getOwnAvatarUrl();
            } else {
                clickHandler = null;
                value2 = null;
            }
            // On bits 8, 2 or 0x10 with a presenter, a selected commentItem gives the hint "@"
            // plus its nickname; without one the hint is a fixed string resource. A null presenter
            // gives a null hint.
            hint = (0x1aL & flags) != 0L && dataModel != null
                    ? dataModel.commentItem != null
                            ? "@" + ((PostCommentEntity) dataModel.commentItem.entity).getNickName()
                            : AndroidUtils.getString(2132017204)
                    : null;
        } else {
            progressBarVisibleVisibleFlag = 0;
            hint = null;
            value = null;
            clickHandler = null;
            value2 = null;
        }
        if ((0x16L & flags) != 0L) {
            // The enabled state and the input text are both refreshed on bits 4, 2 or 0x10.
            this.titleView.setEnabled(indValue);
            TextBindingAdapters.setText(this.inputView, value);
        }
        if ((flags & 0x12L) != 0L) {
            this.titleView.setOnClickListener(clickHandler);
            ShapeableImageView view = this.avatarView;
            ViewBindings
                    .loadTransformedImage(view, value2,
                            DrawableLoader.loadDrawable(view.getContext(), 2131231274),
                            null, null,
                            false, false);
        }
        if ((0x1aL & flags) != 0L) {
            this.inputView.setHint(hint);
        }
        if ((flags & 0x10L) != 0L) {
            // Only a full rebind calls setTextWatcher, so later binds do not call it again.
            TextBindingAdapters.setTextWatcher(this.inputView, textWatcher);
        }
        if ((flags & 0x13L) != 0L) {
            this.progressBar.setVisibility(progressBarVisibleVisibleFlag);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns, dropping other pending bits. Because 0x10 is in every mask, the next bind
            // refreshes every view.
            this.pendingFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observableObservable) {
        return switch (localFieldId) {
            case 0 -> onChangeObservable((LiveData) observableObservable, fieldId);
            case 1 -> onChangeDataModel((PostListPresenter) observableObservable, fieldId);
            default -> false;
        };
    }

    /**
     * Local field 0 is the loading LiveData. Any change sets bit 1, which among the write masks
     * only 0x13, the progress bar, uses.
     */
    private boolean onChangeObservable(LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Property 0 sets bit 2, 169 sets bit 4 (input text and enabled state), and 159 sets bit 8
     * (hint); other ids return false.
     */
    private boolean onChangeDataModel(PostListPresenter dataModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 2L;
            }
            return true;
        } else if (fieldId == 169) {
            synchronized (this) {
                this.pendingFlags |= 4L;
            }
            return true;
        } else if (fieldId == 159) {
            synchronized (this) {
                this.pendingFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        setDataModel((PostListPresenter) variable);
        return true;
    }

    private void setDataModel(PostListPresenter dataModel) {
        // Uses local field 1, matching case 1 in onFieldChange; the LiveData at field 0 is
        // registered later, inside executeBindings.
        updateRegistration(1, dataModel);
        this.dataModel = dataModel;
        synchronized (this) {
            this.pendingFlags |= 2L;
        }
        notifyPropertyChanged(0);
        requestRebind();
    }
}
