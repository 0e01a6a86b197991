package app.repository;

import com.garlador.client.network.data.ResponseData;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

import app.address.AddressHolder;
import app.address.AddressRepository;
import device.DeviceUtil;

/**
 * Data the order confirmation needs from the shop service.
 */
public final class OrderRepository {
    private static volatile OrderRepository instance;

    private OrderRepository() {
    }

    public static OrderRepository getInstance() {
        if (instance == null) {
            synchronized (OrderRepository.class) {
                if (instance == null) {
                    instance = new OrderRepository();
                }
            }
        }
        return instance;
    }

    /**
     * The delivery addresses an order can use: the member's default address, or none when no
     * default is saved. A non-200 answer fails with the server's message. Runs on the IO
     * scheduler.
     */
    public final La.k<List<AddressHolder.AddressDetail>> getAddresses() {
        JsonObject body = new JsonObject();
        body.addProperty("uuid", DeviceUtil.getUuid());
        return La.k.adapt(AddressRepository.getInstance().api.getDefaultAddress(body)
                .subscribeOn(eb.f_2.b)
                .map(OrderRepository::toList));
    }

    static List<AddressHolder.AddressDetail> toList(ResponseData<AddressHolder.AddressDetail> response) {
        if (response.getCode() != 200) {
            throw new IllegalStateException(response.getMessage());
        }
        AddressHolder.AddressDetail address = response.getData();
        return address == null ? Collections.emptyList() : Collections.singletonList(address);
    }
}
