/*
 * Holds the pet parsed from the "params" state entry and opens its edit page on request.
 */
package app.breed;

import app.util3.Analytics;
import app.dateformat.GsonHelper;
import app.paging.ui.ObservableViewModel;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.pet.PetInfoV2Activity;

import java.lang.reflect.Type;

public class PetInfoViewModel extends ObservableViewModel {

    public PetDetail pet;

    public PetInfoViewModel(SavedStateHandle state) {
        super();
        String params = state.get("params");
        // Without params, pet stays null and is passed as null to the edit page.
        if (params != null)
            pet = (PetDetail) GsonHelper.gson.fromJson(params, (Type) PetDetail.class);
    }

    public void onGo2PetInfo(View view) {
        // The edit page is opened first, then the event is logged.
        PetInfoV2Activity.openEditPage(view, pet);
        Analytics.logEvent("event_new_pet_2_doc");
    }
}
