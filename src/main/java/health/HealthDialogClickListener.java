package health;

import app.account.RegisterViewModel;
import app.breed.PetEditViewModel;
import app.ui.binding.BusinessCardEditBinding;
import app.ui.binding.PetFormBinding3;
import app.ui.binding.PetFormBinding7;
import app.notes.NoteEditViewModel;
import android.widget.TextView;
import app.device.tag.TagEditViewModel;
import app.ui.binding.SettingsFormBinding3;
import app.ui.binding.TagEditBinding;
import app.util3.TextBindingAdapters;
import businesscard.BusinessCardEditViewModel;

/**
 * Inverse binding of one input of a form: kind 2 the remark and kind 5 the contact phone of the
 * tag form, kind 3 the weight field of the pet profile form, kind 4 the newsletter check box of
 * the registration form, kind 1 the place field of the check-up note form, kind 6 the job title of
 * the business card form.
 */
public final class HealthDialogClickListener implements e0.f_2 {
    public final Object target;
    public final int kind;

    public HealthDialogClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void l() {
        if (kind == 2 || kind == 5) {
            TagEditBinding binding = (TagEditBinding) target;
            TagEditViewModel viewModel = binding.viewModel;
            if (viewModel == null) {
                return;
            }
            if (kind == 2) {
                viewModel.entity.setRemark(TextBindingAdapters.getText(binding.tagInput));
            } else {
                viewModel.entity.setContactPhone(TextBindingAdapters.getText(binding.phoneInput));
                // Any change but 354 checks the form again; the name it rebinds is unchanged.
                viewModel.notifyChange(211);
            }
        } else if (kind == 3) {
            PetFormBinding3 binding = (PetFormBinding3) target;
            PetEditViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                viewModel.onWeightChanged(TextBindingAdapters.getText(binding.phoneInput));
            }
        } else if (kind == 1) {
            PetFormBinding7 binding = (PetFormBinding7) target;
            NoteEditViewModel viewModel = (NoteEditViewModel) binding.viewModel;
            if (viewModel != null) {
                viewModel.setNoteTitle(TextBindingAdapters.getText((TextView) binding.descriptionView));
            }
        } else if (kind == 6) {
            BusinessCardEditBinding binding = (BusinessCardEditBinding) target;
            BusinessCardEditViewModel viewModel = binding.viewModel;
            if (viewModel != null && viewModel.card != null) {
                viewModel.card.jobTitle = TextBindingAdapters.getText(binding.jobTitleEdit);
            }
        } else {
            SettingsFormBinding3 binding = (SettingsFormBinding3) target;
            RegisterViewModel viewModel = binding.mViewModel;
            if (viewModel != null) {
                viewModel.setSubscription(binding.enabledCheckBox.isChecked());
            }
        }
    }
}
