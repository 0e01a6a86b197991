/*
 * Holds the measurement-unit settings for the units screen. It starts from the cached copy, then
 * on creation requests the units through MemberApi.getUnits with the device uuid and merges the
 * reply in.
 */
package app.settings;

import api.MemberApi;

import app.paging.ui.ObservableViewModel;
import app.work.TaskDispatcher;
import app.work.TextWatcherListener;

import com.google.gson.JsonObject;
import com.garlador.client.data.AppCache;
import com.garlador.client.data.UnitSettings;
import com.garlador.client.network.data.ResponseData;

import device.DeviceUtil;

public class MeasurementUnitsViewModel extends ObservableViewModel {

    /**
     * Runs before the constructor body, so the cached value is in place before the request starts.
     * UnitsResponseConsumer handles the case where this is null.
     */
    public UnitSettings unitSettings = (UnitSettings) AppCache.getInstance().getObject("mes_units", UnitSettings.class);

    public MeasurementUnitsViewModel() {
        TextWatcherListener repository = TextWatcherListener.getInstance();
        JsonObject object = new JsonObject();
        object.addProperty("uuid", DeviceUtil.getUuid());
        La.k<ResponseData<UnitSettings>> request = ((MemberApi) repository.api).getUnits(object);
        La.j_2 io = eb.f_2.b;
        Wa.e_2 scheduled = request.g(io).c(io);
        La.k mapped = new Wa.c_2(scheduled, new TaskDispatcher(2), 0).c(Ma.b_2.a());
        // Success goes to UnitsResponseConsumer kind 0, which merges into unitSettings; errors go
        // to TaskDispatcher(25).
        Ta.c_2 observer = new Ta.c_2(0, new UnitsResponseConsumer(this, 0), new TaskDispatcher(25));
        mapped.e(observer);
        disposables.b(observer);
    }

}
