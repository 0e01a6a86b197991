package app.breed;

import com.garlador.client.R;

/**
 * Step 3 of adding a pet: neutering and its date, weight. It edits the pet of the add-pet screen's shared view model.
 */
public final class SingleOptionFragment extends AddPetDateStep {
    public SingleOptionFragment() {
        super(3);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_add_pet_step3;
    }
}
