package app.address;

import api.GiftAndShopApi;

import app.glide.ApiClients;

import com.garlador.client.network.data.ResponseData;
import com.google.gson.JsonObject;

import device.DeviceUtil;

/**
 * Holds the API service for the gift address and invite info.
 */
public final class AddressRepository {
    private static volatile AddressRepository instance;

    public final GiftAndShopApi api = ApiClients.getApi().create(GiftAndShopApi.class);

    private AddressRepository() {
    }

    public static AddressRepository getInstance() {
        if (instance == null) {
            synchronized (AddressRepository.class) {
                if (instance == null) {
                    instance = new AddressRepository();
                }
            }
        }
        return instance;
    }

    /**
     * The member's default delivery address (v2/shop/address/get/def). A non-200 answer fails with
     * the server's message.
     */
    public final La.k<AddressHolder.AddressDetail> fetchDefault() {
        JsonObject body = new JsonObject();
        body.addProperty("uuid", DeviceUtil.getUuid());
        return La.k.adapt(api.getDefaultAddress(body).map(AddressRepository::unwrap));
    }

    /**
     * The share/invite info for the chosen target (v2/share/info): who invited this member and
     * whom they invited. installTime is left out when unknown; next asks for the following page.
     */
    public final io.reactivex.Observable<ResponseData<AddressHolder>> fetchHolder(String target, Long installTime, boolean next) {
        JsonObject body = new JsonObject();
        body.addProperty("uuid", DeviceUtil.getUuid());
        body.addProperty("target", target);
        if (installTime != null) {
            body.addProperty("installTime", installTime);
        }
        body.addProperty("next", next);
        return api.getShareInfo(body).toObservable();
    }

    static <T> T unwrap(ResponseData<T> response) {
        if (response.getCode() != 200 || response.getData() == null) {
            throw new IllegalStateException(response.getMessage());
        }
        return response.getData();
    }
}
