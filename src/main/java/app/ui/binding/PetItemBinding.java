/*
 * Binds one WalkRankItem to a ranking row. The row gets two images, a name with a gender icon,
 * rank text and its size, two more text fields, a row click listener and divider visibility.
 * setVariable and whole-object changes set bit 0x1, field 301 sets 0x2 and invalidateAll sets 0x4,
 * and executeBindings takes and clears the bits under the lock before writing views. Bits 0x1 and
 * 0x4 rewrite every view, while bit 0x2 alone refreshes only the divider.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.BindingUtil2;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;
import walk.WalkRankItem;

public final class PetItemBinding extends BindingUtil2 {

    public WalkRankItem pet;
    /**
     * Created on the first bind with a non-null pet and reused afterwards; each bind repoints its
     * target at the current pet.
     */
    public ForwardClickListener2 petClickListener;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView avatarView;
    public final ShapeableImageView photoView;
    public final AppCompatTextView nameView;
    public final AppCompatTextView breedView;
    public final AppCompatTextView ageView;
    public final AppCompatTextView genderView;
    public final View divider;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4.
     */
    public long mDirtyFlags = -1L;

    public PetItemBinding(View root) {
        // mapBindings fills 8 slots from the inflated tree; no id map is passed, unlike bindings
        // that locate views by id.
        this(root, BindingUtil2.mapBindings(root, 8, null, null));
    }

    private PetItemBinding(View root, Object[] bindings) {
        super(1, root, null);
        this.avatarView = (AppCompatImageView) bindings[4];
        this.photoView = (ShapeableImageView) bindings[3];
        this.nameView = (AppCompatTextView) bindings[6];
        this.breedView = (AppCompatTextView) bindings[7];
        this.ageView = (AppCompatTextView) bindings[5];
        this.divider = (View) bindings[1];
        this.avatarView.setTag(null);
        this.photoView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.genderView = (AppCompatTextView) bindings[2];
        this.genderView.setTag(null);
        this.nameView.setTag(null);
        this.breedView.setTag(null);
        this.ageView.setTag(null);
        this.divider.setTag(null);

        setRootTag(root);
        // Requests a full bind with bit 0x4 even before any pet is set; with a null pet that pass
        // writes nulls and clears the row.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangePet((WalkRankItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangePet(WalkRankItem Pet, int fieldId) {

        // Field 0 is a change of the whole pet and refreshes every view; field 301 sets 0x2, which
        // only the divider mask 0x7 includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 301) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        WalkRankItem newPet = (WalkRankItem) variable;
        // Registering under local id 0 routes the pet's change notifications to onChangePet.
        updateRegistration(0, newPet);
        this.pet = newPet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WalkRankItem pet = this.pet;
        // petFlags is non-zero for any of the three bits and gates the divider computation.
        long petFlags = dirtyFlags & 0x7L;
        ForwardClickListener2 petClickListener = null;
        String petPetName = null;
        Integer petSexIcon = null;
        float petRankTextSize = 0.0F;
        String petDurationText;
        String petProfileThumbUrl;
        String petBreedName;
        int petSexIconRes;
        int petIsShowDividerViewVISIBLEViewGONE;
        String petAvatarFrameThumbUrl;
        String petRankText;
        if (petFlags != 0L) {
            // The new-pet or full-invalidation case: every displayed value is read from the pet
            // here.
            if ((dirtyFlags & 0x5L) != 0L) {
                if (pet != null) {
                    petClickListener = this.petClickListener;
                    if (petClickListener == null) {
                        petClickListener = new ForwardClickListener2();
                        this.petClickListener = petClickListener;
                    }
                    petClickListener.target = pet;
                    petAvatarFrameThumbUrl = pet.getAvatarFrameThumbUrl();
                    petPetName = pet.getPetName();
                    petRankText = pet.getRankText();
                    petRankTextSize = pet.getRankTextSize();
                    petDurationText = pet.getDurationText();
                    petProfileThumbUrl = pet.getProfileThumbUrl();
                    petBreedName = pet.getBreedName();
                    // petSex 1 and 2 select the gender icon; other values show none
                    int petSex = pet.petSex;
                    if (petSex != 1) {
                        if (petSex == 2) {
                            petSexIcon = 2131231244;
                        }
                    } else {
                        petSexIcon = 2131231472;
                    }
                } else {
                    petAvatarFrameThumbUrl = null;
                    petPetName = null;
                    petRankText = null;
                    petDurationText = null;
                    petProfileThumbUrl = null;
                    petBreedName = null;
                    petRankTextSize = 0.0F;
                    petClickListener = null;
                }
                // The icon id is unboxed for setCompoundDrawablesWithIntrinsicBounds, where
                // resource id 0 means no drawable on that side.
                petSexIconRes = BindingUtil2.safeUnbox(petSexIcon);
            } else {
                petSexIconRes = 0;
                petAvatarFrameThumbUrl = null;
                petPetName = null;
                petRankText = null;
                petDurationText = null;
                petProfileThumbUrl = null;
                petBreedName = null;
            }
            boolean petShowDivider;
            if (pet != null) {
                // Computed whenever any bit is set, so a change of field 301 alone still re-reads
                // isShowDivider.
                petShowDivider = pet.isShowDivider();
            } else {
                petShowDivider = false;
            }
            if (petFlags != 0L) {
                dirtyFlags |= petShowDivider ? 0x10L : 0x8L;
            }
            // GONE rather than INVISIBLE, so a hidden divider takes no space in the row.
            petIsShowDividerViewVISIBLEViewGONE = petShowDivider ? View.VISIBLE : View.GONE;
        } else {
            petIsShowDividerViewVISIBLEViewGONE = 0;
            petSexIconRes = 0;
            petClickListener = null;
            petRankText = null;
            petDurationText = null;
            petProfileThumbUrl = null;
            petBreedName = null;
            petRankTextSize = 0.0F;
            petAvatarFrameThumbUrl = null;
        }
        // All row views are written together under mask 0x5; a null pet writes null texts, zero
        // text size and a null click listener.
        if ((dirtyFlags & 0x5L) != 0L) {
            ViewBindings.loadTransformedImage(this.avatarView, petAvatarFrameThumbUrl, null, null, null, false, false);
            ShapeableImageView view = this.photoView;
            // The profile image falls back to a drawable loaded from the view's context; the
            // avatar frame image gets no fallback.
            ViewBindings.loadTransformedImage(view, petProfileThumbUrl
            , DrawableLoader.loadDrawable(view.getContext(), 2131230889)
            , null, null, false, false);
            this.rootLayout.setOnClickListener(petClickListener);
            TextBindingAdapters.setText(this.genderView, petRankText);
            // setTextSize(float) reads the value in scaled pixels, so getRankTextSize must return
            // sp.
            this.genderView.setTextSize(petRankTextSize);
            TextBindingAdapters.setText(this.nameView, petPetName);
            this.nameView.setCompoundDrawablesWithIntrinsicBounds(petSexIconRes, 0, 0, 0);
            TextBindingAdapters.setText(this.breedView, petDurationText);
            TextBindingAdapters.setText(this.ageView, petBreedName);
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            this.divider.setVisibility(petIsShowDividerViewVISIBLEViewGONE);
        }
    }
}
