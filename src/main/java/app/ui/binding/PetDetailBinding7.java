/*
 * Binds one pet row to a PetItem: nickname, age text, breed with a sex icon, avatar, a favorite
 * icon chosen by selection, and two click listeners. setVariable and field-change callbacks OR
 * bits into dirtyFlags. executeBindings snapshots and clears them, recomputes only the values
 * whose masks overlap, and writes each view under the same mask. Bit 0x80 from invalidateAll is in
 * every mask and forces a full pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.PetDetail;

import app.databinding.BindingUtil2;
import app.home.PetItem;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;

public final class PetDetailBinding7 extends BindingUtil2 {
    public PetItem petItem;
    /**
     * Both listeners are created on first need and reused; each pass only points them at the
     * current item.
     */
    public PetInfoClickListener infoClickListener;
    public PetHomeClickListener homeClickListener;
    public final ShapeableImageView avatarImage;
    public final AppCompatImageView favoriteIcon;
    public final TextView ageValue;
    public final TextView breedText;
    /**
     * Bits: 0x1 the item itself, 0x2 to 0x40 single item fields, 0x80 full invalidation; guarded
     * by synchronized(this).
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final TextView ageText;

    public PetDetailBinding7(@NonNull View rootView) {
        // Maps the row into six slots, with no included layouts and no id-only views.
        this(rootView, mapBindings(rootView, 6, null, null));
    }
    private PetDetailBinding7(View root, Object[] bindings) {
        super(1, root, null);
        this.avatarImage = (ShapeableImageView) bindings[1];
        this.favoriteIcon = (AppCompatImageView) bindings[5];
        this.ageValue = (TextView) bindings[4];
        this.breedText = (TextView) bindings[3];
        // Starts with every bit set; invalidateAll at the end of the constructor narrows it to
        // 0x80.
        this.dirtyFlags = -1L;

        this.avatarImage.setTag(null);
        this.favoriteIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ageText = (TextView) bindings[2];
        this.ageText.setTag(null);
        this.ageValue.setTag(null);
        this.breedText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The snapshot and clear happen together under the lock, so changes arriving during
        // binding stay set for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PetItem petItem = this.petItem;
        PetInfoClickListener infoListener;
        String ageValueText;
        String nickName;
        int sexIcon;
        String breedName;
        PetHomeClickListener homeListener;
        Integer favoriteIconRes;
        String avatarUrl;
        if ((0xffL & dirtyFlags) != 0L) {
            // Listeners follow only the item itself (0x1) or a full pass. The favorite icon's
            // listener gets the item's listener as handler, and the root's listener gets the item.
            // With no item, both views get a null listener.
            if ((dirtyFlags & 0x81L) != 0L && petItem != null) {
                infoListener = infoClickListener;
                if (infoListener == null) {
                    infoListener = new PetInfoClickListener();
                    infoClickListener = infoListener;
                }
                infoListener.handler = petItem.listener;
                homeListener = homeClickListener;
                if (homeListener == null) {
                    homeListener = new PetHomeClickListener();
                    homeClickListener = homeListener;
                }
                homeListener.viewModel = petItem;
            } else {
                homeListener = null;
                infoListener = null;
            }
            // Age text follows field 96 (0x20).
            ageValueText = (dirtyFlags & 0xa1L) != 0L && petItem != null ? petItem.ageText : null;
            // The favorite icon follows field 161 (0x40) and picks one of two drawables by
            // selected; a missing item gives null.
            if ((dirtyFlags & 0xc1L) != 0L && petItem != null) {
                if (petItem.selected) {
                    favoriteIconRes = 2131231696;
                } else {
                    favoriteIconRes = 2131231638;
                }
            } else {
                favoriteIconRes = null;
            }
            // The avatar URL follows field 349 (0x2).
            if ((dirtyFlags & 0x83L) != 0L && petItem != null) {
                avatarUrl = petItem.getAvatarUrl();
            } else {
                avatarUrl = null;
            }
            // The nickname follows field 211 (0x4) and is written into ageText, while the age
            // string goes into ageValue.
            nickName = (dirtyFlags & 0x85L) != 0L && petItem != null ? petItem.pet.getNickName() : null;
            // Sex follows field 299 (0x8). Values 1 and 2 each select a drawable; any other value,
            // or a missing item, gives null before safeUnbox.
            if ((dirtyFlags & 0x89L) != 0L) {
                Integer sexIconRes;
                if (petItem != null) {
                    int sex = petItem.pet.getSex();
                    if (sex == 1) {
                        sexIconRes = 2131231472;
                    } else if (sex == 2) {
                        sexIconRes = 2131231244;
                    } else {
                        sexIconRes = null;
                    }
                } else {
                    sexIconRes = null;
                }
                sexIcon = safeUnbox(sexIconRes);
            } else {
                sexIcon = 0;
            }
            // Breed follows field 37 (0x10); a null or empty breedName falls back to a string
            // resource.
            if ((dirtyFlags & 0x91L) != 0L && petItem != null) {
                PetDetail pet = petItem.pet;
                String petBreedName = pet.breedName;
                breedName = petBreedName != null && !petBreedName.isEmpty() ? pet.breedName : AndroidUtils.getString(2132018593);
            } else {
                breedName = null;
            }
        } else {
            sexIcon = 0;
            homeListener = null;
            favoriteIconRes = null;
            infoListener = null;
            ageValueText = null;
            breedName = null;
            nickName = null;
            avatarUrl = null;
        }
        if ((dirtyFlags & 0x83L) != 0L) {
            ShapeableImageView avatarView = this.avatarImage;
            // A placeholder drawable is loaded on each such pass and handed to the loader together
            // with the URL, which may be null.
            ViewBindings.loadTransformedImage(avatarView, avatarUrl, DrawableLoader.loadDrawable(avatarView.getContext(), 2131230889), null, null, false, false);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            ViewBindings.setImageResourceOrClear(this.favoriteIcon, favoriteIconRes);
        }
        if ((dirtyFlags & 0x81L) != 0L) {
            this.favoriteIcon.setOnClickListener(infoListener);
            this.rootLayout.setOnClickListener(homeListener);
        }
        if ((dirtyFlags & 0x85L) != 0L) {
            TextBindingAdapters.setText(this.ageText, nickName);
        }
        if ((dirtyFlags & 0xa1L) != 0L) {
            TextBindingAdapters.setText(this.ageValue, ageValueText);
        }
        if ((dirtyFlags & 0x91L) != 0L) {
            TextBindingAdapters.setText(this.breedText, breedName);
        }
        if ((dirtyFlags & 0x89L) != 0L) {
            // A resource id of 0 leaves the start position without a drawable.
            this.breedText.setCompoundDrawablesWithIntrinsicBounds(sexIcon, 0, 0, 0);
        }
    }
    /**
     * True while any dirty bit is set; this binding has no included bindings to ask.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        PetItem SelectState = (PetItem) variable;
        updateRegistration(0, SelectState);
        this.petItem = SelectState;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectState((PetItem) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 marks the whole item as changed (0x1). Each other listed id sets one bit from 0x2 to
     * 0x40, so only the views built from that field are rewritten. Unknown ids return false.
     */
    private boolean onChangeSelectState(PetItem SelectState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 349) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 211) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 299) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
}
