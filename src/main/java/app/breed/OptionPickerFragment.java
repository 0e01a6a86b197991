package app.breed;

import com.garlador.client.R;

/**
 * Step 2 of adding a pet: breed, birthday and adoption date. It edits the pet of the add-pet screen's shared view model.
 */
public final class OptionPickerFragment extends AddPetDateStep {
    public OptionPickerFragment() {
        super(2);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_add_pet_step2;
    }
}
