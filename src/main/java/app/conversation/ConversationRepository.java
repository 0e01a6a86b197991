/*
 * Holds either the chat service or one inverse-binding step: the private constructor, reached only
 * through getInstance, creates AiChatApi from ApiClients and leaves target null, while the public
 * constructor keeps a binding and a kind with api left null. On l(), the kind picks a binding
 * class, reads that view's current value and writes it into the bound view model.
 */
package app.conversation;

import app.pets2.PetFeatureSettings;

import api.AiChatApi;
import app.account.LoginViewModel;
import app.account.RegisterViewModel;
import app.breed.PetViewModel;
import app.notes.NoteEditViewModel;
import app.ui.binding.DeviceNameBinding;
import app.ui.binding.GroomingSwitchBinding;
import app.ui.binding.PetFormBinding;
import app.ui.binding.SettingsFormBinding3;
import app.util3.TextBindingAdapters;

/**
 * The AI chat service (getInstance().api). The (binding, kind) form is the inverse binding of one
 * input of a form: kind 2 the login e-mail, 3 the diet switch of the pet features, 4 the
 * registration e-mail, 5 the amount of a note.
 */
public final class ConversationRepository implements e0.f_2 {
    /**
     * Created on the first getInstance call; the synchronized method keeps threads from building
     * two.
     */
    private static ConversationRepository instance;

    public final AiChatApi api;
    public final Object target;
    public final int kind;

    private ConversationRepository() {
        this.api = app.glide.ApiClients.getApi().create(AiChatApi.class);
        this.target = null;
        this.kind = -1;
    }

    /**
     * Only l() reads these fields, so instances made here never touch api.
     */
    public ConversationRepository(Object target, int kind) {
        this.api = null;
        this.target = target;
        this.kind = kind;
    }

    public static synchronized ConversationRepository getInstance() {
        if (instance == null) {
            instance = new ConversationRepository();
        }
        return instance;
    }

    @Override
    public void l() {
        // The kind decides the cast of target, so it must match the binding class that was passed
        // in.
        switch (kind) {
            case 2: {
                DeviceNameBinding binding = (DeviceNameBinding) target;
                LoginViewModel viewModel = binding.viewModel;
                // With no view model bound yet, the typed value is dropped and nothing is written.
                if (viewModel != null) {
                    viewModel.setEmail(TextBindingAdapters.getText(binding.mboundView3));
                }
                break;
            }
            case 3: {
                GroomingSwitchBinding binding = (GroomingSwitchBinding) target;
                PetViewModel viewModel = (PetViewModel) binding.viewModel;
                // Both the view model and its pet must be set; the switch state goes straight into
                // the field, not through a setter.
                if (viewModel != null && viewModel.pet != null) {
                    PetFeatureSettings settings = viewModel.pet;
                    settings.enableDiet = binding.dietSwitch.isChecked();
                }
                break;
            }
            case 4: {
                SettingsFormBinding3 binding = (SettingsFormBinding3) target;
                RegisterViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {
                    viewModel.setEmail(TextBindingAdapters.getText(binding.nameInput));
                }
                break;
            }
            // Every kind other than 2, 3 and 4 lands here, and the text goes to setCustomTypeName.
            default: {
                PetFormBinding binding = (PetFormBinding) target;
                NoteEditViewModel viewModel = (NoteEditViewModel) binding.viewModel0;
                if (viewModel != null) {
                    viewModel.setCustomTypeName(TextBindingAdapters.getText(binding.nInputText));
                }
            }
        }
    }
}
