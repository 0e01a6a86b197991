package app.address;

import api.GiftAndShopApi;

import app.glide.ApiClients;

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
}
