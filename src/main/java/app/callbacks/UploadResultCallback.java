package app.callbacks;

import android.view.View;

import businesscard.BusinessCardEditViewModel;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

/**
 * Takes the answer of a business card photo upload. Slot 0 is the big photo, any other slot the
 * small one; the uploaded file's url goes into the card and the matching binding is refreshed. A
 * non-200 answer shows the server's message. kind 3 is the card editor's use.
 */
public final class UploadResultCallback implements Pa.b_2 {
    public final BusinessCardEditViewModel owner;
    public final int slot;
    public final View view;
    public final int kind;

    public UploadResultCallback(BusinessCardEditViewModel owner, int slot, View view, int kind) {
        this.owner = owner;
        this.slot = slot;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        ResponseData<JsonObject> response = (ResponseData<JsonObject>) value;
        owner.loading.setValue(false);
        if (response.getCode() != 200 || response.getData() == null) {
            app.session.SessionManager.showError(new Throwable(response.getMessage()), view.getContext(), 1);
            return;
        }
        String url = response.getData().get("url").getAsString();
        if (slot == 0) {
            owner.card.bigPhotoUrl = url;
            owner.notifyChange(156);
        } else {
            owner.card.smallPhotoUrl = url;
            owner.notifyChange(189);
        }
    }
}
