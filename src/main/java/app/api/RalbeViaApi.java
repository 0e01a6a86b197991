package app.api;

import api.PostApi;

import app.glide.ApiClients;
import device.DeviceUtil;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.RalbeViaEntity;
import com.garlador.client.network.data.ResponseDataV2;

import reactivex.Observable;

/**
 * Lost-pet reports. service is the PostApi client; queryLostPets pages the nearby reports.
 */
public final class RalbeViaApi {
    public static RalbeViaApi instance;
    public final PostApi service;

    public RalbeViaApi() {
        service = ApiClients.getApi().create(PostApi.class);
    }

    public static RalbeViaApi getInstance() {
        if (instance == null) {
            synchronized (RalbeViaApi.class) {
                if (instance == null) {
                    instance = new RalbeViaApi();
                }
            }
        }
        return instance;
    }

    /**
     * moreData is the cursor of the next page; on the first page it is left out of the body.
     */
    public final Observable<ResponseDataV2<RalbeViaEntity>> queryLostPets(int size, String moreData) {
        JsonObject body = new JsonObject();
        if (moreData != null) {
            body.addProperty("moreData", moreData);
        }
        body.addProperty("size", Integer.valueOf(size));
        body.addProperty("uuid", DeviceUtil.getUuid());
        return service.listNearLost(body);
    }
}
