/*
 * Binds a pet form's deceased styling, death date text, click handlers and two included buttons to
 * the PetEditViewModel in the inherited model field. Each source of change sets its own bit in
 * dirtyFlags. The included bindings at local ids 0 and 1 set bits 1 and 2, a model swap sets 4,
 * model field 208 sets 8, field 209 sets 16, and invalidateAll sets 32. executeBindings then
 * writes only the views whose mask holds a set bit. Pending checks, invalidation, lifecycle owner
 * and execution are all forwarded to the two included StatusTextBinding buttons.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;

import com.garlador.client.R;
import com.garlador.client.db.entity.PetEntity;

import app.breed.PetEditViewModel;
import app.breed.PetFormFragment;
import util.ArrayIterators;
import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.db.query.StateHolder;
import app.util3.TextBindingAdapters;

public final class PetFormBinding4 extends SummaryBinding {
    /**
     * Built once in the static block at the end of the class.
     */
    public static final StateHolder sIncludes;
    public ItemClickListener6 listener;
    /**
     * Bits 1, 2, 4, 8, 16 and 32 as listed for the sources above; bits 64 and 128 are added only
     * to the local copy inside executeBindings.
     */
    public long dirtyFlags;

    /**
     * The views arrive already resolved and the constructor only forwards them. dirtyFlags
     * therefore stays 0 until setVariable or invalidateAll runs.
     */
    public PetFormBinding4(DataBindingComponent bindingComponent, View root, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView hintView, StatusTextBinding leftButton, StatusTextBinding rightButton) {
        super(bindingComponent, root, titleView, subtitleView, hintView, leftButton, rightButton);
    }

    @Override
    public void executeBindings() {
        long flags;
        boolean deceased;
        int deathInfoVisibility;
        String deathDateText;
        // The flags are taken and zeroed under the lock, so a change made during the rebind sets
        // fresh bits instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PetEditViewModel petEditViewModel = this.model;
        int visibility = 0;
        ItemClickListener6 itemClickListener = null;
        // 60 is 4|8|16|32, so any model-related bit or a full invalidation computes values. Bits 1
        // and 2 alone skip straight to the included buttons at the end.
        if ((flags & 60) != 0) {
            boolean petDeceased = false;
            // 44 is 4|8|32, so the deceased state is recomputed on a model swap, a field 208
            // change or invalidateAll, but not on a field 209 change.
            if ((flags & 44) != 0) {
                Boolean deceasedValue;
                if (petEditViewModel != null) {
                    PetEntity pet = petEditViewModel.pet;
                    // A model with no pet counts as not deceased. A null model gives a null
                    // Boolean, which is left to safeUnbox.
                    deceasedValue = pet == null ? Boolean.FALSE : Boolean.valueOf(pet.isDeceased());
                } else {
                    deceasedValue = null;
                }
                boolean deceasedFlag = BindingUtil2.safeUnbox(deceasedValue);
                if ((flags & 44) != 0) {
                    flags |= deceasedFlag ? 128L : 64L;
                }
                // Example: a living pet sets visibility to 8 (View.GONE), which hides detailView
                // and the left button's root below. A deceased pet leaves both at 0, visible.
                if (!deceasedFlag) {
                    visibility = 8;
                }
                petDeceased = deceasedFlag;
            }
            // 52 is 4|16|32, so the death date text follows field 209 and is null whenever the
            // model is null.
            if ((flags & 52) == 0 || petEditViewModel == null) {
                deathDateText = null;
            } else {
                deathDateText = petEditViewModel.getDeathDateText();
            }
            // 36 is 4|32, so the listener changes only on a model swap or an invalidation. It is
            // created once and reused, and with no model itemClickListener stays null, which
            // removes the click handlers.
            if ((flags & 36) != 0 && petEditViewModel != null) {
                ItemClickListener6 currentListener = this.listener;
                if (currentListener == null) {
                    itemClickListener = new ItemClickListener6();
                    this.listener = itemClickListener;
                } else {
                    itemClickListener = currentListener;
                }
                itemClickListener.mPresenter = petEditViewModel;
            }
            deathInfoVisibility = visibility;
            deceased = petDeceased;
        } else {
            // These defaults are never written to views, since every update below tests a mask
            // contained in 60.
            deceased = false;
            deathInfoVisibility = 0;
            deathDateText = null;
        }
        if ((44 & flags) != 0) {
            PetFormFragment.setBooleanBackground(this.titleView, deceased);
            PetFormFragment.setBooleanBackground(this.subtitleView, deceased);
            this.detailView.setVisibility(deathInfoVisibility);
            this.leftButton.root.setVisibility(deathInfoVisibility);
        }
        if ((flags & 36) != 0) {
            this.titleView.setOnClickListener(itemClickListener);
            this.subtitleView.setOnClickListener(itemClickListener);
        }
        if ((52 & flags) != 0) {
            TextBindingAdapters.setText(this.detailView, deathDateText);
        }
        // Bit 32 comes only from invalidateAll. The fixed button titles and flags are therefore
        // written on a full bind, not on model changes.
        if ((flags & 32) != 0) {
            ArrayIterators.setTitle(this.root, R.string.label_pet_edit_delete, this.leftButton);
            this.leftButton.setFlag(Boolean.TRUE);
            ArrayIterators.setTitle(this.root, R.string.action_save, this.rightButton);
            this.rightButton.setFlag(Boolean.TRUE);
        }
        // Both included buttons are executed on every rebind, whatever bits were set, so their own
        // pending changes are flushed together with this binding's.
        this.rightButton.executePendingBindings();
        this.leftButton.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either included button still reports unapplied changes.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.rightButton.hasPendingBindings()) {
            return true;
        }
        if (this.leftButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone passes every mask tested in executeBindings: 60, 44, 52, 36 and 32.
            this.dirtyFlags = 32L;
        }
        // The included buttons keep their own flags, so they are invalidated separately.
        this.rightButton.invalidateAll();
        this.leftButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object bindingComponent) {
        // localFieldId selects the source: 0 and 1 are the included buttons, 2 is the view model.
        // Any other id, or an unknown fieldId, returns false and marks nothing.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                PetEditViewModel viewModel = (PetEditViewModel) bindingComponent;
                // Field 0 marks the whole model (bit 4). Field 208 marks bit 8, which feeds only
                // the deceased mask 44. Field 209 marks bit 16, which feeds only the text mask 52.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                } else if (fieldId == 208) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                } else if (fieldId != 209) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    return true;
                }
            }
            StatusTextBinding binding = (StatusTextBinding) bindingComponent;
            // Bits 1 and 2 match no view mask here. They lead to a rebind that reaches the buttons
            // only through the executePendingBindings calls at its end.
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        StatusTextBinding binding2 = (StatusTextBinding) bindingComponent;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner is passed on to both included button bindings.
        super.setLifecycleOwner(lifecycleOwner);
        this.rightButton.setLifecycleOwner(lifecycleOwner);
        this.leftButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variableId is ignored. The value is cast to PetEditViewModel and registered at local id
        // 2, the id onFieldChange treats as the model, and bit 4 then refreshes every model-driven
        // view.
        PetEditViewModel viewModel = (PetEditViewModel) variable;
        updateRegistration(2, viewModel);
        this.model = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }

    static {
        // A holder sized 7 records, for index 1, two view_form_title includes at indexes 5 and 6.
        StateHolder includes = new StateHolder(7);
        sIncludes = includes;
        includes.setArrays(1, new String[]{"view_form_title", "view_form_title"}, new int[]{5, 6}, new int[]{R.layout.view_form_title, R.layout.view_form_title});
    }
}
