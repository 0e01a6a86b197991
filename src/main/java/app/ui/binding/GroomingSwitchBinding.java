/*
 * Binds a PetViewModel to four feature switches (health, diet, behavior, grooming) and to a
 * progress bar driven by the view model's loading LiveData. In dirtyFlags, 0x1 marks a changed
 * loading value, 0x2 a replaced or wholly changed view model, 0x4 to 0x20 one bit per switch
 * property, and 0x40 a full invalidation. Each switch is rechecked when its own bit, 0x2 or 0x40
 * is set, and the progress bar when 0x1, 0x2 or 0x40 is set. The four check-change listeners are
 * attached only on a full invalidation, which the constructor triggers.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.breed.PetViewModel;
import app.conversation.ConversationRepository;
import app.databinding.BindingUtil2;
import app.imageload.JobCompanyChangeListener;
import app.pets2.PetFeatureSettings;
import app.ui4.ActionDispatcher;
import app.util3.CheckableBindingAdapter;
import app.work.TextWatcherListener;

public final class GroomingSwitchBinding extends ViewModelBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Each of these four listeners is built with this binding and 3, and they are attached to the
     * switches only when bit 0x40 is set.
     */
    public final JobCompanyChangeListener healthListener = new JobCompanyChangeListener(this, 3);
    public final ConversationRepository dietListener = new ConversationRepository(this, 3);
    public final ActionDispatcher behaviorListener = new ActionDispatcher(this, 3);
    public final TextWatcherListener groomingListener = new TextWatcherListener(this, 3);
    /**
     * All bits are set initially; the constructor's invalidateAll overwrites this with 0x40.
     */
    public long dirtyFlags = -1;
    public final SwitchMaterial healthSwitch;
    public final SwitchMaterial dietSwitch;
    public final SwitchMaterial behaviorSwitch;
    public final SwitchMaterial groomingSwitch;
    public final ProgressBar progressBar;

    static {
        // Maps six layout view ids to binding indexes 6 to 11, which the constructor reads as the
        // toolbar and the labels.
        sViewsWithIds.put(2131362761, 6);
        sViewsWithIds.put(2131362837, 7);
        sViewsWithIds.put(2131362879, 8);
        sViewsWithIds.put(2131362844, 9);
        sViewsWithIds.put(2131362806, 10);
        sViewsWithIds.put(2131362872, 11);
    }

    public GroomingSwitchBinding(View root) {
        this(root, BindingUtil2.mapBindings(root, 12, null, sViewsWithIds));
    }

    private GroomingSwitchBinding(View root, Object[] bindings) {
        super(2, root, null);
        // These views are only read into locals; the binding keeps no fields for them.
        Toolbar toolbar = (Toolbar) bindings[6];
        AppCompatTextView dietLabel = (AppCompatTextView) bindings[10];
        AppCompatTextView healthLabel = (AppCompatTextView) bindings[7];
        AppCompatTextView behaviorLabel = (AppCompatTextView) bindings[9];
        AppCompatTextView healthCheckTitleLabel = (AppCompatTextView) bindings[11];
        AppCompatTextView healthCheckLabel = (AppCompatTextView) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.healthSwitch = (SwitchMaterial) bindings[1];
        this.healthSwitch.setTag(null);
        this.dietSwitch = (SwitchMaterial) bindings[2];
        this.dietSwitch.setTag(null);
        this.behaviorSwitch = (SwitchMaterial) bindings[3];
        this.behaviorSwitch.setTag(null);
        this.groomingSwitch = (SwitchMaterial) bindings[4];
        this.groomingSwitch.setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PetViewModel viewModel = (PetViewModel) this.viewModel;
        boolean viewModelPetEnableGrooming;
        boolean viewModelPetEnableDiet;
        boolean viewModelPetEnableBehavior;
        boolean viewModelPetEnableHealth;
        int progressVisibility;

        // 0x7f covers all seven tracked bits. When none is set, every value keeps its default
        // below.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x43 combines the loading bit, the view-model bit and the full-invalidation bit.
            long loadingFlags = dirtyFlags & 0x43L;
            if (loadingFlags != 0) {
                LiveData<java.lang.Boolean> viewModelLoading;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                else {
                    viewModelLoading = null;
                }
                // Registering the LiveData in slot 0 routes its updates to
                // onChangeViewModelLoading. Re-registering on each pass makes the binding follow
                // the LiveData of a replaced view model.
                updateLiveDataRegistration(0, viewModelLoading);
                boolean viewModelLoadingGetValue = BindingUtil2.safeUnbox(viewModelLoading != null ? (java.lang.Boolean) viewModelLoading.getValue() : null);
                if (loadingFlags != 0) {
                    dirtyFlags |= viewModelLoadingGetValue ? 0x100L : 0x80L;
                }
                // The progress bar is shown only while loading
                if (!viewModelLoadingGetValue) {
                    progressVisibility = View.GONE;
                }
                else {
                    progressVisibility = View.VISIBLE;
                }
            }
            else {
                // This default is never applied, because the progress bar is only updated under
                // the same 0x43 mask.
                progressVisibility = View.VISIBLE;
            }
            // 0x62 is the grooming bit 0x20 plus 0x2 and 0x40.
            if ((dirtyFlags & 0x62L) != 0) {
                java.lang.Boolean enableGrooming;
                if (viewModel != null) {
                    PetFeatureSettings viewModelPet = viewModel.pet;
                    // A view model without a pet reads as unchecked.
                    enableGrooming = viewModelPet == null ? java.lang.Boolean.FALSE : viewModelPet.enableGrooming;
                }
                else {
                    enableGrooming = null;
                }
                viewModelPetEnableGrooming = BindingUtil2.safeUnbox(enableGrooming);
            }
            else {
                viewModelPetEnableGrooming = false;
            }
            // 0x52 adds the behavior bit 0x10 to 0x2 and 0x40.
            if ((dirtyFlags & 0x52L) != 0) {
                java.lang.Boolean enableBehavior;
                if (viewModel != null) {
                    PetFeatureSettings viewModelPet = viewModel.pet;
                    enableBehavior = viewModelPet == null ? java.lang.Boolean.FALSE : viewModelPet.enableBehavior;
                }
                else {
                    enableBehavior = null;
                }
                viewModelPetEnableBehavior = BindingUtil2.safeUnbox(enableBehavior);
            }
            else {
                viewModelPetEnableBehavior = false;
            }
            // 0x46 adds the health bit 0x4 to 0x2 and 0x40.
            if ((dirtyFlags & 0x46L) != 0) {
                java.lang.Boolean enableHealth;
                if (viewModel != null) {
                    PetFeatureSettings viewModelPet = viewModel.pet;
                    enableHealth = viewModelPet == null ? java.lang.Boolean.FALSE : viewModelPet.enableHealth;
                }
                else {
                    enableHealth = null;
                }
                viewModelPetEnableHealth = BindingUtil2.safeUnbox(enableHealth);
            }
            else {
                viewModelPetEnableHealth = false;
            }
            // 0x4a adds the diet bit 0x8 to 0x2 and 0x40.
            if ((dirtyFlags & 0x4aL) != 0) {
                java.lang.Boolean enableDiet;
                if (viewModel != null) {
                    PetFeatureSettings viewModelPet = viewModel.pet;
                    enableDiet = viewModelPet == null ? java.lang.Boolean.FALSE : viewModelPet.enableDiet;
                }
                else {
                    enableDiet = null;
                }
                viewModelPetEnableDiet = BindingUtil2.safeUnbox(enableDiet);
            }
            else {
                viewModelPetEnableDiet = false;
            }
        }
        else {
            viewModelPetEnableDiet = false;
            viewModelPetEnableHealth = false;
            viewModelPetEnableBehavior = false;
            viewModelPetEnableGrooming = false;
            progressVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x46L) != 0) {
            CheckableBindingAdapter.setChecked(this.healthSwitch, viewModelPetEnableHealth);
        }
        // Listeners are attached only on a full invalidation, so a replaced view model keeps the
        // same listener objects.
        if ((dirtyFlags & 0x40L) != 0) {
            CheckableBindingAdapter.setOnCheckedChangeListener(this.healthSwitch, this.healthListener);
            CheckableBindingAdapter.setOnCheckedChangeListener(this.dietSwitch, this.dietListener);
            CheckableBindingAdapter.setOnCheckedChangeListener(this.behaviorSwitch, this.behaviorListener);
            CheckableBindingAdapter.setOnCheckedChangeListener(this.groomingSwitch, this.groomingListener);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            CheckableBindingAdapter.setChecked(this.dietSwitch, viewModelPetEnableDiet);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            CheckableBindingAdapter.setChecked(this.behaviorSwitch, viewModelPetEnableBehavior);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            CheckableBindingAdapter.setChecked(this.groomingSwitch, viewModelPetEnableGrooming);
        }
        // Example: a loading update alone sets 0x1, so only the progress bar is touched and every
        // switch keeps its state.
        if ((dirtyFlags & 0x43L) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40, which lies inside every mask used by executeBindings, so all
                // switches, listeners and the progress bar are rebound.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                {
                    return onChangeViewModelLoading((LiveData<java.lang.Boolean>) object, fieldId);
                }
            case 1 :
                {
                    return onChangeViewModel((PetViewModel) object, fieldId);
                }
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData<java.lang.Boolean> viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each property id maps to one bit: 120 health (0x4), 117 diet (0x8), 115 behavior (0x10) and
     * 119 grooming (0x20). For example, a 117 notification rechecks only dietSwitch.
     */
    private boolean onChangeViewModel(PetViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariableValue(int variableId, Object variable) {
        // variableId is ignored. The view model is registered in slot 1, matching case 1 of
        // onFieldChange, and flagged with 0x2.
        PetViewModel viewModel = (PetViewModel) variable;
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }
}
