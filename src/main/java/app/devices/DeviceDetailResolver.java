/*
 * Maps a locally loaded entity to the value returned from apply. The mode picks the branch and the
 * type the input is cast to: 0 for TagEntity, 1 for PetCardDeviceDetail, any other value for
 * TagDetail. In each branch, a complete entity is passed straight to La.c_2.g. An incomplete one
 * starts a DeviceRepository request keyed by id, whose response goes through a ResponseMapper.
 * DeviceRepository.getDeviceDetail builds one in mode 2.
 */
package app.devices;

import Va.w_2;

import app.events2.ResponseMapper;

import com.google.gson.JsonObject;
import com.garlador.client.data.ExtendedDevice;
import com.garlador.client.db.entity.PetCardDeviceDetail;
import com.garlador.client.db.entity.TagDetail;
import com.garlador.client.db.entity.TagEntity;
import com.garlador.client.network.data.ResponseData;

public final class DeviceDetailResolver implements Pa.c_2 {
    /**
     * Fixes both the branch and the cast in apply, so an input of the wrong type for the mode
     * throws ClassCastException.
     */
    public final int mode;
    public final DeviceRepository repository;
    /**
     * Sent as petId in mode 0 and as deviceId in every other mode, and only when a request is
     * needed.
     */
    public final long id;

    public DeviceDetailResolver(DeviceRepository repository, long id, int mode) {
        this.mode = mode;
        this.repository = repository;
        this.id = id;
    }

    @Override
    public final Object apply(Object obj) {
        La.c_2 observable;
        int i = this.mode;
        DeviceRepository repo = this.repository;

        switch (i) {
            case 0:
                TagEntity tag = (TagEntity) obj;
                // A tag without a pet counts as incomplete and is replaced by the getT1OldData
                // response for this id.
                if (tag.getPet() == null) {
                    JsonObject params = new JsonObject();
                    params.addProperty("petId", Long.valueOf(this.id));
                    La.c_2<ResponseData<TagEntity>> response = repo.api.getT1OldData(params);
                    observable = new w_2(response.k(eb.f_2.b).h(eb.f_2.b), new ResponseMapper(9), 0);
                } else {
                    observable = La.c_2.g(tag);
                }
                break;

            case 1:
                PetCardDeviceDetail card = (PetCardDeviceDetail) obj;
                // A zero device id or a missing detail counts as incomplete, so the device is
                // requested again by this.id.
                if (card.getDeviceId() == 0L || card.getDetail() == null) {
                    JsonObject params = new JsonObject();
                    params.addProperty("deviceId", Long.valueOf(this.id));

                    La.c_2<ResponseData<ExtendedDevice>> response = repo.api.getDevice(params);

                    observable = new Va.j_2(response.k(eb.f_2.b).h(eb.f_2.b), new ResponseMapper(12), Ra.a_2.c)
                            .h(eb.f_2.b)
                            .f(new ResponseMapper(10));
                } else {
                    observable = La.c_2.g(card);
                }
                break;

            default:
                TagDetail detail = (TagDetail) obj;
                // The same completeness test as mode 1, written as a negation: a deviceId of 0 or
                // a null detail leads to a refetch.
                if (!(detail.getDeviceId() != 0L && detail.getDetail() != null)) {
                    // Reuses the repository's fetchDevice request instead of building the
                    // getDevice body here.
                    Va.j_2 oldData = repo.fetchDevice(this.id);
                    observable = oldData.h(eb.f_2.b)
                            .f(new ResponseMapper(8));
                } else {
                    observable = La.c_2.g(detail);
                }
                break;
        }
        return observable;
    }
}
