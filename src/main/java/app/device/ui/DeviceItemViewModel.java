package app.device.ui;

import app.dateformat.GsonHelper;

import app.paging.ui.ObservableViewModel;

import androidx.lifecycle.P_2;

import com.garlador.client.db.entity.DeviceEntity;

public class DeviceItemViewModel extends ObservableViewModel {
    public final String sourceName;
    public DeviceEntity device;

    /**
     * "s" gives the source name. "p", when present, holds the device as JSON; without it device
     * stays null.
     */
    public DeviceItemViewModel(P_2 arg) {
        this.sourceName = (String) arg.b("s");

        String deviceStr = (String) arg.b("p");
        if (deviceStr != null) {
            this.device = GsonHelper.fromJson(deviceStr, DeviceEntity.class);
        }
    }


}
