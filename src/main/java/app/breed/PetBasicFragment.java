package app.breed;


import com.garlador.client.R;

import app.paging.ui.DataBindingFragment;

/**
 * Step 1 of adding a pet: name, avatar, type and sex. It edits the pet of the add-pet screen's shared view model.
 */
public final class PetBasicFragment extends DataBindingFragment<Object, PetEditViewModel> {
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_add_pet_step1;
    }

    @Override
    public Class getViewModelClass() {
        return PetEditViewModel.class;
    }

    @Override
    public boolean usesOwnStore() {
        return false;
    }
}
