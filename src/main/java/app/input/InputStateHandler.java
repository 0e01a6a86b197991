package app.input;

import androidx.databinding.InverseBindingListener;

import app.breed.PetEditViewModel;
import app.ui.binding.PetFormBinding2;
import app.util3.TextBindings;

/**
 * Two-way half of the pet form's name input: each text change is written back to the bound
 * PetEditViewModel. With no view model bound the text stays in the view only.
 */
public final class InputStateHandler implements InverseBindingListener {
    public final PetFormBinding2 binding;

    public InputStateHandler(PetFormBinding2 binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String name = TextBindings.getText(binding.detailViewTertiary);
        Object model = binding.viewModel;
        if (model instanceof PetEditViewModel) {
            ((PetEditViewModel) model).onNameChanged(name);
        }
    }
}
