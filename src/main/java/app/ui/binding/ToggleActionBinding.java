/*
 * Binds a PostListPresenter to a toolbar title view whose text, start drawable and click listener
 * depend on presenter.isOwnPost(). Dirty bit 1 marks a replaced or fully changed presenter, bits 2
 * and 4 mark its properties 219 and 218, and bit 8 a full refresh. Each view part is updated only
 * when its mask holds one of the set bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.BindingComponent;
import app.detail.PostListPresenter;
import app.view.ViewBindings;

public final class ToggleActionBinding extends ToolbarButtonBinding {
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    /**
     * Created once and reused; executeBindings only repoints its presenter field.
     */
    public PostReportClickListener clickListener;
    public long mDirtyFlags;

    static {
        sViewIdMap.put(2131361958, 2);
        sViewIdMap.put(2131363025, 3);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        PostReportClickListener postReportClickListener;
        int i;
        Integer textId = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PostListPresenter presenter = this.presenter;
        if ((dirtyFlags & 15) != 0) {
            // Mask 9 (bits 1 and 8) governs the click listener, so changes to properties 219 or
            // 218 keep the current one; a null presenter yields a null listener, which clears the
            // click handler.
            if ((dirtyFlags & 9) == 0 || presenter == null) {
                postReportClickListener = null;
            } else {
                postReportClickListener = this.clickListener;
                if (postReportClickListener == null) {
                    postReportClickListener = new PostReportClickListener();
                    this.clickListener = postReportClickListener;
                }
                postReportClickListener.presenter = presenter;
            }
            // Mask 13 adds property 218 and picks one of two drawable resources by isOwnPost.
            i = (dirtyFlags & 13) != 0
                    ? unboxInt(presenter != null ? presenter.isOwnPost() ? Integer.valueOf(2131231203) : Integer.valueOf(2131231399) : null)
                    : 0;
            // Mask 11 adds property 219 and picks one of two string resources the same way; textId
            // stays null without a presenter.
            if ((dirtyFlags & 11) != 0 && presenter != null) {
                if (presenter.isOwnPost()) {
                    textId = Integer.valueOf(2132017925);
                } else {
                    textId = Integer.valueOf(2132017928);
                }
            }
        } else {
            i = 0;
            postReportClickListener = null;
        }
        if ((dirtyFlags & 11) != 0) {
            ViewBindings.setTextResource(this.titleView, textId);
        }
        if ((dirtyFlags & 9) != 0) {
            this.titleView.setOnClickListener(postReportClickListener);
        }
        if ((dirtyFlags & 13) != 0) {
            // Passing 0 for the other three positions keeps a drawable only at the start of the
            // text, and an i of 0 removes that one too.
            this.titleView.setCompoundDrawablesWithIntrinsicBounds(i, 0, 0, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of every mask in executeBindings, so this redraws the title's text,
            // listener and drawable.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        if (i != 0) {
            return false;
        }
        PostListPresenter data = (PostListPresenter) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i2 == 219) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i2 != 218) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any variable id is treated as the presenter and registered in slot 0, the only slot
        // onFieldChange handles.
        updateRegistration(0, (PostListPresenter) obj);
        this.presenter = (PostListPresenter) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }

    public ToggleActionBinding(BindingComponent bindingComponent, View view, AppCompatImageButton appCompatImageButton, AppCompatTextView appCompatTextView) {
        super(bindingComponent, view, appCompatImageButton, appCompatTextView);
    }
}
