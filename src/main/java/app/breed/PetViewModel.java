/*
 * Holds a pet's feature settings for a bound view, loading them by the petId in the saved state
 * and saving edits back. The loading flag is raised before each request. onPetLoaded clears it,
 * stores the settings and notifies four bound properties. With no petId nothing is loaded and pet
 * stays null.
 */
package app.breed;

import api.PetApi;
import app.callback.TaskCallback;
import app.dateformat.GsonHelper;
import app.paging.ui.ObservableViewModel;
import app.pets2.PetFeatureSettings;
import app.repository.DictRepository;
import garlador.callbacks.ResultHandler;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

public class PetViewModel extends ObservableViewModel {
    /**
     * Starts false and is set true just before each request.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);
    public PetFeatureSettings pet;

    public PetViewModel(SavedStateHandle state) {
        // A non-numeric id makes Long.parseLong throw NumberFormatException.
        String ownId = (String) state.get("petId");
        if (ownId != null) {
            loading.setValue(Boolean.TRUE);
            DictRepository repository = DictRepository.getInstance();
            long petId = Long.parseLong(ownId);
            JsonObject object = new JsonObject();
            object.addProperty("petId", Long.valueOf(petId));
            La.k<ResponseData<PetFeatureSettings>> request = ((PetApi) repository.api).getPrivacy(object);
            La.j_2 io = eb.f_2.b;
            Wa.e_2 source = request.g(io).c(io);
            La.k loaded = new Wa.c_2(source, new ResultHandler(24), 0).c(Ma.b_2.a());
            // Kind 0 handles the loaded settings; kind 1 only clears the loading flag.
            Ta.c_2 observer = new Ta.c_2(0, new PetDetailCallback(this, 0), new PetDetailCallback(this, 1));
            loaded.e(observer);
            disposables.b(observer);
        }
    }

    public final void onPetLoaded(PetFeatureSettings pet) {
        loading.setValue(Boolean.FALSE);
        this.pet = pet;
        notifyChange(120);
        notifyChange(117);
        notifyChange(115);
        notifyChange(119);
    }

    public final void updatePet(PetFeatureSettings pet) {
        // The edited object is not stored in pet first, so the second handler, kind 2, re-applies
        // the pet held before this call, which also clears loading.
        loading.setValue(Boolean.TRUE);
        DictRepository repository = DictRepository.getInstance();
        JsonObject object = new JsonObject();
        // The whole settings object goes under "data".
        object.add("data", GsonHelper.gson.toJsonTree(pet));
        La.k<ResponseData<JsonObject>> request = ((PetApi) repository.api).editPrivacy(object);
        La.j_2 io = eb.f_2.b;
        Wa.e_2 source = request.g(io).c(io);
        La.k updated = new Wa.c_2(source, new ResultHandler(20), 0).c(Ma.b_2.a());
        Ta.c_2 observer = new Ta.c_2(0, new TaskCallback(8, this, pet), new PetDetailCallback(this, 2));
        updated.e(observer);
        disposables.b(observer);
    }
}
