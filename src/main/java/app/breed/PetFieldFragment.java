package app.breed;


import com.garlador.client.R;

import app.paging.ui.DataBindingFragment;

/**
 * Step 4 of adding a pet: microchip and licence numbers. It edits the pet of the add-pet screen's shared view model.
 */
public final class PetFieldFragment extends DataBindingFragment<Object, PetEditViewModel> {
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_add_pet_step4;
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
