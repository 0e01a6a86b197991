/*
 * Builds the pet from the JSON under "params", or an empty pet when there is none. loadData then
 * asks for the pet's share link on the io scheduler and handles the answer on the main thread,
 * where petInfo is stored and observers are notified.
 */
package app.breed;

import androidx.lifecycle.SavedStateHandle;

import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.network.data.ResponseData;
import com.google.gson.JsonObject;

import api.PetApi;
import app.dateformat.GsonHelper;
import app.paging.ui.ObservableViewModel;
import app.pets2.ShareLinkInfo;
import device.DeviceUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The QR card of a pet: the pet (JSON under "params") and its share link from v2/pet/share/url
 * (url and expiry), which the card encodes and the copy and web buttons use.
 */
public class PetSummaryViewModel extends ObservableViewModel {
    public PetDetail pet;
    public ShareLinkInfo petInfo;

    public PetSummaryViewModel(SavedStateHandle savedState) {
        String params = savedState.get("params");
        pet = params == null ? new PetDetail() : GsonHelper.gson.fromJson(params, PetDetail.class);
    }

    @Override
    public void loadData() {
        // A pet without an id, such as the empty one made when "params" is missing, sends no
        // request, so petInfo stays null.
        if (pet.getPetId() == null) {
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("petId", pet.getPetId());
        body.addProperty("uuid", DeviceUtil.getUuid());
        PetApi api = app.glide.ApiClients.getApi().create(PetApi.class);
        Disposable d = La.c_2.adapt(api.getShareUrl(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    ResponseData<ShareLinkInfo> response = (ResponseData<ShareLinkInfo>) result;
                    // Any other code, or a 200 answer without data, leaves petInfo as it was and
                    // sends no change.
                    if (response.getCode() == 200 && response.getData() != null) {
                        petInfo = response.getData();
                        notifyChange(0);
                    }
                }, error -> notifyChange(0));
        // The subscription goes into the view model's shared disposables container with the other
        // requests.
        disposables.add(d);
    }
}
