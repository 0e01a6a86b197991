/*
 * Binds a PostListPresenter to a header row: the HeadView's image source and vip value, plus a
 * click listener on the root layout. Bits: 0x1 means the presenter was replaced or its field 0
 * changed, 0x2 means field 349 changed, 0x4 means field 358 changed, and 0x8 means full
 * invalidation. executeBindings reads each value under its own bit plus 0x1 and 0x8, then writes
 * it under the same mask.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.R;
import com.shine.client.libbusinesscore.widget.HeadView;

import app.detail.PostListPresenter;

public final class UserHeadBinding extends BaseItemRewardBinding {

    public static final SparseIntArray viewIds;
    public ToggleClickListener avatarClickHandler;
    /**
     * Starts at -1 and is replaced by 8 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.head, 2);
        viewIds.put(R.id.avatar, 3);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        // palette holds the presenter that setVariable stored; it is cast back here.
        PostListPresenter presenter = (PostListPresenter) palette;

        Integer avatarRes = null;
        String avatarUrl = null;
        ToggleClickListener clickHandler = null;

        if ((dirty & 0xfL) != 0) {
            // Example: a change to field 358 alone leaves dirty at 0x4, which passes 0xd but not
            // 0xb or 0x9, so only setVip runs.
            if ((dirty & 0xdL) != 0 && presenter != null) {
                avatarRes = presenter.avatarRes;
            }
            if ((dirty & 0xbL) != 0 && presenter != null) {
                avatarUrl = presenter.getThumbnailUrl();
            }
            if ((dirty & 0x9L) != 0 && presenter != null) {
                // The listener is created once and re-pointed at the presenter. A null presenter
                // leaves clickHandler null, so the root's click listener is removed.
                ToggleClickListener listener = avatarClickHandler;
                if (listener == null) {
                    listener = new ToggleClickListener();
                    avatarClickHandler = listener;
                }
                listener.viewModel = presenter;
                clickHandler = listener;
            }
        }

        if ((dirty & 0xbL) != 0) {
            ((HeadView) target).setSrc(avatarUrl);
        }
        if ((dirty & 0xdL) != 0) {
            ((HeadView) target).setVip(avatarRes);
        }
        if ((dirty & 0x9L) != 0) {
            rootLayout.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no child bindings, so only this binding's own bits count.
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangePalette((PostListPresenter) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePalette(PostListPresenter presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        if (fieldId == 349) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        if (fieldId == 358) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // variableId is not consulted; the value is registered in slot 0, the slot onFieldChange
        // maps to the presenter.
        PostListPresenter presenter = (PostListPresenter) value;
        updateRegistration(0, presenter);
        palette = presenter;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }

    public UserHeadBinding(View view) {
        // Four-slot object array with no included layouts.
        this(view, mapBindings(view, 4, null, viewIds));
    }

    private UserHeadBinding(View view, Object[] objects) {
        // Slot 1 is the HeadView passed to the superclass as target; slot 0 is the root
        // ConstraintLayout.
        super(null, view, (HeadView) objects[1]);
        AppCompatImageView avatarView = (AppCompatImageView) objects[3];
        AppCompatTextView countView = (AppCompatTextView) objects[2];
        ((HeadView) target).setTag(null);
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        setRootTag(view);
        // Sets the full-pass bit and requests the first bind.
        invalidateAll();
    }
}
