/*
 * Binds a PetEditViewModel to a pet profile screen with an avatar, a name and seven included
 * TextPairBinding rows for type, sex, breed, birthday, weight, adoption date and death date.
 * onFieldChange turns property notifications from the model into bits in dirtyFlags.
 * executeBindings turns those bits into image loading, row titles and the name text, then flushes
 * each child row. Row subtitles come from string resources and are set only on a full
 * invalidation. invalidateAll, setLifecycleOwner and hasPendingBindings reach the seven child
 * bindings as well as this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;
import com.garlador.client.db.entity.PetEntity;

import app.breed.PetEditViewModel;
import app.databinding.BindingUtil2;
import app.db.query.StateHolder;
import app.session.SessionManager;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;

public final class PetInfoBinding2 extends ShapeToolbarBinding {
    /**
     * Describes seven include slots, filled in the static block, whose child bindings land at
     * indices 4 to 10.
     */
    public static final StateHolder INCLUDES = new StateHolder(12);
    /**
     * Maps title_text to slot 11, which the constructor passes on as the Toolbar.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final TextPairBinding contentItem0;
    public final TextPairBinding contentItem1;
    public final TextPairBinding contentItem2;
    public final TextPairBinding contentItem3;
    public final TextPairBinding contentItem4;
    public final TextPairBinding contentItem5;
    public final TextPairBinding contentItem6;
    /**
     * Bits: 1 model, 2 petType, 4 sex, 8 breedName, 16 birthday, 32 weightText, 64 adoption date,
     * 128 death date, 256 avatar, 512 name, 1024 full invalidation; executeBindings adds 2048 or
     * 4096 locally. The constructor's invalidateAll replaces the initial -1 with 1024.
     */
    public long dirtyFlags = -1;
    public final AppCompatTextView valueText;

    public PetInfoBinding2(View view) {
        // Inflates 12 slots, with INCLUDES supplying the include entries and VIEWS_WITH_IDS the
        // id-only entries.
        this(view, BindingUtil2.inflateBindings(view, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    private PetInfoBinding2(View view, Object[] bindings) {
        super(null, view, (ShapeableImageView) bindings[2], (LinearLayoutCompat) bindings[1], (Toolbar) bindings[11]);
        this.avatarImage.setTag(null);
        this.infoLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // When a child row is present, its containingBinding is set back to this binding.
        contentItem0 = (TextPairBinding) bindings[4];
        if (contentItem0 != null) {
            contentItem0.containingBinding = this;
        }
        contentItem1 = (TextPairBinding) bindings[5];
        if (contentItem1 != null) {
            contentItem1.containingBinding = this;
        }
        contentItem2 = (TextPairBinding) bindings[6];
        if (contentItem2 != null) {
            contentItem2.containingBinding = this;
        }
        contentItem3 = (TextPairBinding) bindings[7];
        if (contentItem3 != null) {
            contentItem3.containingBinding = this;
        }
        contentItem4 = (TextPairBinding) bindings[8];
        if (contentItem4 != null) {
            contentItem4.containingBinding = this;
        }
        contentItem5 = (TextPairBinding) bindings[9];
        if (contentItem5 != null) {
            contentItem5.containingBinding = this;
        }
        contentItem6 = (TextPairBinding) bindings[10];
        if (contentItem6 != null) {
            contentItem6.containingBinding = this;
        }
        valueText = (AppCompatTextView) bindings[3];
        valueText.setTag(null);
        setRootTag(view);
        // Runs only after all seven row fields are assigned, since invalidateAll also invalidates
        // each row.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String avatarUrl;
        String petTypeLabel;
        String sexText;
        String breedName;
        String birthdayText;
        String weightText;
        String adoptDateText;
        String deathDateText;
        String petName;
        String weightDisplay;
        boolean isWeightEmpty = false;
        // Flags are copied and cleared under the lock, so changes during this pass are kept for
        // the next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PetEditViewModel petEditViewModel = this.shapeHolder;
        // 2047 covers bits 1 through 1024; with none of them set, every text stays null.
        if ((2047 & flags) != 0) {
            // Each mask of this form is 1024 | 1 | one property bit, e.g. 1089 = 1024 + 64 + 1 for
            // the adoption date.
            if ((flags & 1089) != 0 && petEditViewModel != null) {
                adoptDateText = petEditViewModel.getAdoptDateText();
            } else {
                adoptDateText = null;
            }
            if ((flags & 1027) != 0 && petEditViewModel != null) {
                // Capitalizes only the first character, so cat becomes Cat; a null or empty
                // petType gives an empty label.
                petTypeLabel = petEditViewModel.petType == null || petEditViewModel.petType.isEmpty() ? ""
                        : petEditViewModel.petType.substring(0, 1).toUpperCase() + petEditViewModel.petType.substring(1);
            } else {
                petTypeLabel = null;
            }
            if ((flags & 1029) != 0 && petEditViewModel != null) {
                PetEntity pet = petEditViewModel.pet;
                // Sex values 1 and 2 each pick their own string; a null pet or any other value
                // shares a third string.
                if (pet == null) {
                    sexText = AndroidUtils.getString(2132018125);
                } else {
                    int sex = pet.getSex();
                    sexText = sex != 1 ? sex != 2 ? AndroidUtils.getString(2132018125) : AndroidUtils.getString(2132018124)
                            : AndroidUtils.getString(2132018123);
                }
            } else {
                sexText = null;
            }
            if ((flags & 1033) != 0 && petEditViewModel != null) {
                breedName = petEditViewModel.breedName;
            } else {
                breedName = null;
            }
            if ((flags & 1041) != 0 && petEditViewModel != null) {
                birthdayText = petEditViewModel.getBirthdayText();
            } else {
                birthdayText = null;
            }
            long weightFlags = flags & 1057;
            if (weightFlags != 0) {
                if (petEditViewModel != null) {
                    weightText = petEditViewModel.weightText;
                } else {
                    weightText = null;
                }
                // A null weightText counts as empty.
                isWeightEmpty = (weightText != null ? weightText.length() : 0) == 0;
                if (weightFlags != 0) {
                    // Bit 4096 marks an empty weight, bit 2048 one that needs its unit appended
                    if (isWeightEmpty) {
                        flags |= 4096;
                    } else {
                        flags |= 2048;
                    }
                }
            } else {
                weightText = null;
            }
            if ((flags & 1153) != 0 && petEditViewModel != null) {
                deathDateText = petEditViewModel.getDeathDateText();
            } else {
                deathDateText = null;
            }
            if ((flags & 1281) != 0 && petEditViewModel != null) {
                avatarUrl = petEditViewModel.getAvatarUrl();
            } else {
                avatarUrl = null;
            }
            if ((flags & 1537) != 0 && petEditViewModel != null) {
                petName = petEditViewModel.getPetName();
            } else {
                petName = null;
            }
        } else {
            petName = null;
            avatarUrl = null;
            birthdayText = null;
            breedName = null;
            adoptDateText = null;
            sexText = null;
            deathDateText = null;
            petTypeLabel = null;
            weightText = null;
        }
        // Example: weightText 12 sets bit 2048, so 12 and LB are passed to SessionManager.concat.
        // An empty or null weightText sets 4096 instead, and the row gets an empty title.
        if ((flags & 2048) != 0) {
            weightDisplay = SessionManager.concat(weightText, "LB");
        } else {
            weightDisplay = null;
        }
        // Without any bit of 1057 the weight row is not touched, so weightDisplay is dropped.
        if ((flags & 1057) != 0) {
            if (isWeightEmpty) {
                weightDisplay = "";
            }
        } else {
            weightDisplay = null;
        }
        if ((flags & 1281) != 0) {
            // The avatar reloads on invalidation, on a new model or on an avatar change, with a
            // drawable loaded from resources passed alongside the URL.
            ViewBindings.loadTransformedImage(this.avatarImage, avatarUrl,
                    DrawableLoader.loadDrawable(this.avatarImage.getContext(), 2131230889),
                    null, null, false, false);
        }
        // Subtitles depend on no model value, so only a full invalidation sets them.
        if ((flags & 1024) != 0) {
            this.contentItem0.setSubtitle(this.root.getResources().getString(2132018581));
            this.contentItem1.setSubtitle(this.root.getResources().getString(2132018122));
            this.contentItem2.setSubtitle(this.root.getResources().getString(2132017261));
            this.contentItem3.setSubtitle(this.root.getResources().getString(2132017254));
            this.contentItem4.setSubtitle(this.root.getResources().getString(2132018710));
            this.contentItem5.setSubtitle(this.root.getResources().getString(2132017209));
            this.contentItem6.setSubtitle(this.root.getResources().getString(2132017893));
        }
        if ((flags & 1027) != 0) {
            this.contentItem0.setTitle(petTypeLabel);
        }
        if ((flags & 1029) != 0) {
            this.contentItem1.setTitle(sexText);
        }
        if ((flags & 1033) != 0) {
            this.contentItem2.setTitle(breedName);
        }
        if ((flags & 1041) != 0) {
            this.contentItem3.setTitle(birthdayText);
        }
        if ((flags & 1057) != 0) {
            this.contentItem4.setTitle(weightDisplay);
        }
        if ((flags & 1089) != 0) {
            this.contentItem5.setTitle(adoptDateText);
        }
        if ((flags & 1153) != 0) {
            this.contentItem6.setTitle(deathDateText);
        }
        if ((flags & 1537) != 0) {
            TextBindingAdapters.setText(this.valueText, petName);
        }
        // Every pass flushes the children after their titles are set, so new titles reach the row
        // views within this same pass.
        this.contentItem0.executePendingBindings();
        this.contentItem1.executePendingBindings();
        this.contentItem2.executePendingBindings();
        this.contentItem3.executePendingBindings();
        this.contentItem4.executePendingBindings();
        this.contentItem5.executePendingBindings();
        this.contentItem6.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Own dirty bits are checked first; otherwise any child with pending work makes this
        // binding pending.
        return this.contentItem0.hasPendingBindings() || this.contentItem1.hasPendingBindings() || this.contentItem2.hasPendingBindings() || this.contentItem3.hasPendingBindings() || this.contentItem4.hasPendingBindings() || this.contentItem5.hasPendingBindings() || this.contentItem6.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets to 1024 instead of OR-ing; every mask in executeBindings includes 1024, so
            // nothing is skipped.
            this.dirtyFlags = 1024;
        }
        this.contentItem0.invalidateAll();
        this.contentItem1.invalidateAll();
        this.contentItem2.invalidateAll();
        this.contentItem3.invalidateAll();
        this.contentItem4.invalidateAll();
        this.contentItem5.invalidateAll();
        this.contentItem6.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only slot 0, the model registered in setVariable, is observed; other slots report no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        PetEditViewModel petEditViewModel = (PetEditViewModel) object;
        // fieldId 0 marks the whole model with bit 1. Each other recognized id marks one row; for
        // example, 372 sets 32, so only the weight row is recomputed. Unknown ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 241) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 238) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 36) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 33) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 372) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 209) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 349) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        } else if (fieldId != 211) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The seven rows receive the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.contentItem0.setLifecycleOwner(lifecycleOwner);
        this.contentItem1.setLifecycleOwner(lifecycleOwner);
        this.contentItem2.setLifecycleOwner(lifecycleOwner);
        this.contentItem3.setLifecycleOwner(lifecycleOwner);
        this.contentItem4.setLifecycleOwner(lifecycleOwner);
        this.contentItem5.setLifecycleOwner(lifecycleOwner);
        this.contentItem6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is ignored; any variable is cast to PetEditViewModel and registered in slot
        // 0, so onFieldChange receives its property changes.
        PetEditViewModel petEditViewModel = (PetEditViewModel) variable;
        updateRegistration(0, petEditViewModel);
        this.shapeHolder = petEditViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }

    static {
        // Seven include entries under slot 1, the LinearLayoutCompat passed to the super
        // constructor, all naming the same layout and resource id and placed at slots 4 to 10.
        INCLUDES.setArrays(1, new String[]{"view_pet_info_content_item", "view_pet_info_content_item",
                "view_pet_info_content_item", "view_pet_info_content_item", "view_pet_info_content_item",
                "view_pet_info_content_item", "view_pet_info_content_item"}, new int[]{4, 5, 6, 7, 8, 9, 10},
                new int[]{2131558875, 2131558875, 2131558875, 2131558875, 2131558875, 2131558875, 2131558875});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.title_text, 11);
    }
}
