/*
 * Serves as the inverse-binding listener for five forms. onChange casts target to the binding that
 * kind selects, reads the current text or check state of one of its views, and pushes it into that
 * binding's view model. Kind 0, the kind of the shared instance built by getInstance, does
 * nothing. Each case returns quietly when no view model is bound, and any other kind throws
 * IllegalStateException.
 */
package app.imageload;

import androidx.databinding.InverseBindingListener;

import app.account.LoginViewModel2;
import app.account.RegisterViewModel;
import app.breed.PetViewModel;
import app.device.tag.TagEditViewModel;
import app.pets2.PetFeatureSettings;
import app.ui.binding.BusinessCardEditBinding;
import app.ui.binding.GroomingSwitchBinding;
import app.ui.binding.LastUsedLoginBinding;
import app.ui.binding.SettingsFormBinding3;
import app.ui.binding.TagEditBinding;
import app.util3.TextBindingAdapters;
import businesscard.BusinessCardEditViewModel;

/**
 * Copies one form field of the binding in target into its view model; kind selects the field.
 * The shared instance (getInstance) is the one the widget updaters ask for.
 */
public final class JobCompanyChangeListener implements InverseBindingListener {
    private static volatile JobCompanyChangeListener instance;

    public final Object target;
    public final int kind;

    public JobCompanyChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first read see a fully built
     * instance, and the second check inside the lock stops two threads from each creating one.
     */
    public static JobCompanyChangeListener getInstance() {
        if (instance == null) {
            synchronized (JobCompanyChangeListener.class) {
                if (instance == null) {
                    instance = new JobCompanyChangeListener(null, 0);
                }
            }
        }
        return instance;
    }

    @Override
    public void onChange() {
        switch (kind) {
            // The shared instance's kind, so a change routed to it is ignored.
            case 0:
                return;
            case 2: {
                TagEditBinding binding = (TagEditBinding) target;
                String text = TextBindingAdapters.getText(binding.searchInput);
                TagEditViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    // entity is dereferenced whenever a view model is bound, so it must be set by
                    // then; the typed text, possibly empty, becomes the contact address.
                    viewModel.entity.setContactAddress(text);
                }
                return;
            }
            case 3: {
                GroomingSwitchBinding binding = (GroomingSwitchBinding) target;
                // Compared through equals, so if the stored enableHealth is null it never matches
                // and the first toggle counts as a change.
                Boolean checked = binding.healthSwitch.isChecked();
                PetViewModel viewModel = (PetViewModel) binding.viewModel;
                if (viewModel != null && viewModel.pet != null && !checked.equals(viewModel.pet.enableHealth)) {
                    // The settings are copied and handed to updatePet instead of being changed in
                    // place.
                    PetFeatureSettings update = viewModel.pet.copy();
                    update.enableHealth = checked;
                    viewModel.updatePet(update);
                }
                return;
            }
            case 4: {
                SettingsFormBinding3 binding = (SettingsFormBinding3) target;
                String text = TextBindingAdapters.getText(binding.emailInput);
                RegisterViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {
                    viewModel.setNickname(text);
                }
                return;
            }
            case 5: {
                LastUsedLoginBinding binding = (LastUsedLoginBinding) target;
                LoginViewModel2 viewModel = binding.viewModel;
                if (viewModel != null) {
                    // The checkbox state is pushed on every change, without comparing it against
                    // the view model's current value.
                    viewModel.setSubscribed(binding.rememberCheckBox.isChecked());
                }
                return;
            }
            case 6: {
                BusinessCardEditBinding binding = (BusinessCardEditBinding) target;
                String text = TextBindingAdapters.getText(binding.jobCompanyEdit);
                BusinessCardEditViewModel viewModel = binding.viewModel;
                // A card not yet loaded drops the typed text; when it is there the field is set
                // directly, with no change notice sent from here.
                if (viewModel != null && viewModel.card != null) {
                    viewModel.card.jobCompany = text;
                }
                return;
            }
            default:
                throw new IllegalStateException("No form field for kind " + kind);
        }
    }
}
