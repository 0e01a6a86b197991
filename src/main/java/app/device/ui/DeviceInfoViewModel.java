/*
 * Holds one ExtendedDevice for an info screen and derives its display values. setDeviceData stores
 * a device only when it differs in id, icon, name or brand, then raises two change notifications.
 * getDeviceTitle and getDeviceImageUrl read the stored device and cope with it being null.
 * reloadAds fetches the device again by its id and the local uuid, so a device must be stored
 * before it runs.
 */
package app.device.ui;

import La.k;

import app.ads.BannerAdListBase;

import app.devices.DeviceRepository;

import app.events2.ResponseMapper;

import app.paging.ui.AppConfig;

import com.google.gson.JsonObject;
import com.garlador.client.data.ExtendedDevice;

import java.util.Objects;


import errors.ErrorConsumer;

import device.DeviceUtil;

public class DeviceInfoViewModel extends BannerAdListBase {
    public ExtendedDevice deviceData;
    /** Pulses TRUE then FALSE when the list asks the info screen to refresh. */
    public final androidx.lifecycle.MutableLiveData<Boolean> refreshEvent = new androidx.lifecycle.MutableLiveData<>();

    @Override
    public final void reloadAds() {
        DeviceRepository repository = DeviceRepository.getInstance();
        // deviceData is read without a null check, so setDeviceData must have stored a device
        // first.
        long deviceId = deviceData.getDeviceId();
        JsonObject object = new JsonObject();
        object.addProperty("uuid", DeviceUtil.getUuid());
        object.addProperty("deviceId", Long.valueOf(deviceId));
        Wa.e_2 request = repository.api.getDevice(object).g(eb.f_2.b);
        k info = new Wa.c_2(request, new ResponseMapper(5), 0).c(Ma.b_2.a());
        // The fetched result goes to ActionHandler 22 and failures go to ErrorConsumer 25; the
        // observer is then handed to disposables.
        Ta.c_2 observer = new Ta.c_2(0, new app.ui3.ActionHandler(this, 22), new ErrorConsumer(25));
        info.e(observer);
        disposables.b(observer);
    }

    public final String getDeviceTitle() {
        if (deviceData == null) {
            return "";
        }
        // A missing or empty brand falls back to the name alone; brand B with name N gives B, a
        // line break, then N.
        if (deviceData.getBrandName() != null && !deviceData.getBrandName().isEmpty()) {
            return deviceData.getBrandName() + "\n" + deviceData.getDeviceName();
        }
        return deviceData.getDeviceName();
    }

    public final String getDeviceImageUrl() {
        if (deviceData == null || deviceData.getDeviceIcon() == null) {
            return null;
        }
        // An icon path P yields baseUrl + P + "_w150"; a missing device or icon gives null rather
        // than a partial URL.
        return AppConfig.baseUrl + deviceData.getDeviceIcon() + "_w150";
    }

    public final void setDeviceData(ExtendedDevice deviceData) {
        if (this.deviceData == null && deviceData == null) {
            return;
        }

        // A null device and a non-null one always count as a change; two non-null devices with
        // equal id, icon, name and brand keep the old object and raise no notification.
        if (this.deviceData != null && deviceData != null) {
            if (Objects.equals(Long.valueOf(this.deviceData.getDeviceId()), deviceData.getDeviceId()) &&
                    Objects.equals(this.deviceData.getDeviceIcon(), deviceData.getDeviceIcon()) &&
                    Objects.equals(this.deviceData.getDeviceName(), deviceData.getDeviceName()) &&
                    Objects.equals(this.deviceData.getBrandName(), deviceData.getBrandName())) {
                return;
            }
        }

        this.deviceData = deviceData;

        notifyChange(161);
        notifyChange(98);
    }
}
