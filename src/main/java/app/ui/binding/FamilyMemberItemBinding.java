/*
 * Binds one family-member row from a FamilyMemberHolder whose item is a FamilyMemberEntity: avatar
 * image, nickname, an owner badge, a trailing arrow on the name and a click listener on the row.
 * s() stores the holder and onChangeParent, reached through l(), records which holder fields
 * changed as bits in mDirtyFlags. b() takes and clears those bits under the object's lock, then
 * rewrites only the views whose mask contains a set bit. i() sets the single full-refresh bit that
 * every mask includes, so the first b() after construction writes every view. The constructor must
 * run i() last, after all view fields are assigned.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;
import com.garlador.client.db.entity.FamilyMemberEntity;

import app.family.FamilyMemberHolder;
import app.paging.ui.AppConfig;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;
import app.databinding.n_2;

public final class FamilyMemberItemBinding extends AbstractItemBinding4 {
    /**
     * Maps the f_divider view id to slot 4; it is passed to n_2.k with a slot count of 5, and slot
     * 4 is the divider view handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.f_divider, 4);
    }

    public final ConstraintLayout mRoot;
    public final AppCompatTextView mNameView;
    public final AppCompatTextView mBadgeView;
    /**
     * Pending-change bits: 1 whole holder, 2, 4 and 8 for field ids 349, 211 and 221, 0x10 full
     * refresh from i(); read and written only under this object's lock.
     */
    public long mDirtyFlags;
    /**
     * Created on the first bind that has a holder and reused on later binds; only its
     * actionHandler is repointed at the new holder.
     */
    public ActionClickListener3 mListener;

    public FamilyMemberItemBinding(View view) {
        this(view, n_2.k(view, 5, null, sViewsWithIds));
    }

    /**
     * Slots in bindings are 0 root, 1 avatar, 2 name, 3 badge and 4 divider; each cast throws
     * ClassCastException if the layout puts another view type in that slot.
     */
    private FamilyMemberItemBinding(View view, Object[] bindings) {
        super(null, view, (ShapeableImageView) bindings[1], (View) bindings[4]);
        // Every bit is set here only until i() below replaces the value with the full-refresh bit
        // alone.
        mDirtyFlags = ~0L;
        ((ShapeableImageView) target).setTag(null);
        mRoot = ((ConstraintLayout) bindings[0]);
        mRoot.setTag(null);
        mNameView = ((AppCompatTextView) bindings[2]);
        mNameView.setTag(null);
        mBadgeView = ((AppCompatTextView) bindings[3]);
        mBadgeView.setTag(null);
        r(view);
        i();
    }

    /**
     * Maps a changed field to its bit; fieldId 0 sets bit 1, which every mask in b() contains, so
     * the whole row is rebound. Any other id returns false and records nothing.
     */
    private boolean onChangeParent(FamilyMemberHolder parent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        if (fieldId == 349) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        if (fieldId == 211) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        if (fieldId == 221) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each view group has its own mask: 0x13 avatar (bits 1, 2, 0x10), 0x11 click listener, 0x15
     * nickname, 0x19 badge and arrow. A change to field 211 sets only bit 4, so only the nickname
     * is rewritten.
     */
    @Override
    public final void b() {
        long dirtyFlags = 0;
        // Snapshot and clear together, so a change recorded while the views are being written
        // stays pending for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int badgeVisibility = View.VISIBLE;
        FamilyMemberHolder parent = (FamilyMemberHolder) viewModel;
        ActionClickListener3 parentPresenter;
        String parentEntityAvatarUrlString;
        String parentEntityNickNameString;
        Drawable nameDrawable = null;
        if ((dirtyFlags & 0x1fL) != 0) {
            // URL is baseUrl + profileUrl + "_150x150", e.g. profileUrl "/u/7" gives baseUrl +
            // "/u/7_150x150"; a null holder or a null profileUrl yields null.
            parentEntityAvatarUrlString = (dirtyFlags & 0x13L) != 0 && parent != null && ((FamilyMemberEntity) parent.item).getProfileUrl() != null
                    ? AppConfig.baseUrl + ((FamilyMemberEntity) parent.item).getProfileUrl() + "_150x150" : null;
            // With no holder the listener is null, which clears the row's click listener at the
            // apply step below.
            if ((dirtyFlags & 0x11L) != 0 && parent != null) {
                parentPresenter = mListener;
                if (parentPresenter == null) {
                    parentPresenter = new ActionClickListener3();
                    mListener = parentPresenter;
                }
                parentPresenter.actionHandler = parent;
            } else {
                parentPresenter = null;
            }
            parentEntityNickNameString = (dirtyFlags & 0x15L) != 0 && parent != null ? ((FamilyMemberEntity) parent.item).getNickName() : null;
            long ownerFlags = dirtyFlags & 0x19L;
            // The owner test compares getMemberId with getFamilyId; a null holder counts as not
            // the owner, so its badge is hidden and the arrow is shown.
            if (ownerFlags != 0) {
                // the owner's own entry shows the badge and no arrow
                boolean parentEntityUserIdParentEntityOwnerId = parent != null
                        && ((FamilyMemberEntity) parent.item).getMemberId() == ((FamilyMemberEntity) parent.item).getFamilyId();
                if (ownerFlags != 0) {
                    if (parentEntityUserIdParentEntityOwnerId) {
                        dirtyFlags |= 0x140L;
                    } else {
                        dirtyFlags |= 0xa0L;
                    }
                }
                if (!parentEntityUserIdParentEntityOwnerId) {
                    badgeVisibility = View.GONE;
                }
                if (!parentEntityUserIdParentEntityOwnerId) {
                    nameDrawable = DrawableLoader.loadDrawable(mNameView.getContext(), R.drawable.ic_arrow_down);
                }
            }
        } else {
            // No bit of 0x1f is set, so every value stays null and none of the apply steps below
            // run.
            nameDrawable = null;
            parentPresenter = null;
            parentEntityNickNameString = null;
            parentEntityAvatarUrlString = null;
        }
        // The avatar is reloaded with placehold_avatar passed alongside the URL, also when the URL
        // is null.
        if ((dirtyFlags & 0x13L) != 0) {
            ShapeableImageView avatarView = (ShapeableImageView) target;
            ViewBindings.loadTransformedImage(avatarView, parentEntityAvatarUrlString, DrawableLoader.loadDrawable(avatarView.getContext(), R.drawable.placehold_avatar), null, null, false, false);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mRoot.setOnClickListener(parentPresenter);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextBindingAdapters.setText(this.mNameView, parentEntityNickNameString);
        }
        // Badge visibility and the name's drawable are written together because both come from the
        // same owner test.
        if ((dirtyFlags & 0x19L) != 0) {
            TextBindingAdapters.setDrawable(this.mNameView, nameDrawable);
            this.mBadgeView.setVisibility(badgeVisibility);
        }
    }
    /**
     * True while any change is still pending.
     */
    @Override
    public final boolean h() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Bit 0x10 lies in every mask, so the next b() rewrites every view.
     */
    @Override
    public final void i() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        n();
    }
    /**
     * Index 0, the holder, is the only observed object; changes reported for any other index are
     * ignored.
     */
    @Override
    public final boolean l(int index, int fieldId, Object parent) {
        switch (index) {
            case 0 :
                return onChangeParent((FamilyMemberHolder) parent, fieldId);
        }
        return false;
    }
    /**
     * variableId is not checked: any variable is cast to FamilyMemberHolder, so another type
     * throws ClassCastException. Storing the holder sets bit 1, which every mask contains, so the
     * next b() rebinds all views from it.
     */
    @Override
    public final boolean s(int variableId, Object variable) {
        FamilyMemberHolder parent = (FamilyMemberHolder) variable;
        u(0, parent);
        viewModel = parent;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        a(0);
        n();
        return true;
    }

}
