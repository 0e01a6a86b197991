/*
 * Rebuilds a device item from saved state: key "s" gives the source name and key "p" a
 * DeviceEntity in JSON, parsed with GsonHelper.
 */
package app.device.ui;

import app.dateformat.GsonHelper;

import app.paging.ui.ObservableViewModel;

import androidx.lifecycle.SavedStateHandle;

import com.garlador.client.db.entity.DeviceEntity;

public class DeviceItemViewModel extends ObservableViewModel {
    public final String sourceName;
    public DeviceEntity device;

    public DeviceItemViewModel(SavedStateHandle arg) {
        this.sourceName = (String) arg.get("s");

        String deviceStr = (String) arg.get("p");
        // Without "p" the device stays null.
        if (deviceStr != null) {
            this.device = (DeviceEntity) GsonHelper.fromJson(deviceStr, DeviceEntity.class);
        }
    }


}
