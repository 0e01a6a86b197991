package A0;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.garlador.client.db.entity.PetDetail;

import app.breed.PetEditViewModel;
import app.dateformat.GsonHelper;

/**
 * View-model factory of the add-pet screen. Kind 1 builds the pet form around the pet placed in
 * {@link #pet} just before the provider asks for the model; the pet goes in as the "params" JSON
 * the form reads, as if the screen had been opened with it.
 */
public final class PetFactory implements androidx.lifecycle.b0_2 {

    /** The pet the next form is built for; null starts an empty pet of the current user. */
    public static PetDetail pet;

    public final int kind;

    public PetFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public ViewModel a(Class modelClass) {
        if (kind == 1 && modelClass.isAssignableFrom(PetEditViewModel.class)) {
            SavedStateHandle state = new SavedStateHandle();
            if (pet != null) {
                state.set("params", GsonHelper.gson.toJson(pet));
            }
            PetEditViewModel model = new PetEditViewModel(state);
            if (pet != null) {
                // The form edits the screen's own pet, so the screen's submit sends what the steps entered.
                model.pet = pet;
            }
            return model;
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
