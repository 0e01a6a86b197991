/*
 * Loads notification settings as soon as it is constructed and saves edited settings on request.
 * Both requests send the device uuid through MemberApi. Results reach
 * NotificationSettingsResultConsumer, and for a successful save a MultiConsumer, and these update
 * settings and the loading flag.
 */
package app.settings;

import androidx.lifecycle.MutableLiveData;

import api.MemberApi;

import app.dateformat.GsonHelper;
import app.paging.ui.ObservableViewModel;
import sync.MultiConsumer;
import app.work.NotificationSettings;
import app.work.TaskDispatcher;
import app.work.TextWatcherListener;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import device.DeviceUtil;

public class NotificationSettingsViewModel extends ObservableViewModel {

    /**
     * Null until the load succeeds and consumer kind 0 assigns it.
     */
    public NotificationSettings settings;

    public boolean pending = false;

    /**
     * Starts true because the constructor begins loading at once; consumer kinds 0 and 1 set it
     * back to false.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(true);

    public NotificationSettingsViewModel() {
        TextWatcherListener repository = TextWatcherListener.getInstance();
        JsonObject object = new JsonObject();
        object.addProperty("uuid", DeviceUtil.getUuid());
        La.k<ResponseData<NotificationSettings>> request = ((MemberApi) repository.api).getNotificationSettings(object);
        La.j_2 io = eb.f_2.b;
        Wa.e_2 scheduled = request.g(io).c(io);
        La.k mapped = new Wa.c_2(scheduled, new TaskDispatcher(0), 0).c(Ma.b_2.a());
        Ta.c_2 observer = new Ta.c_2(0, new NotificationSettingsResultConsumer(this, 0), new NotificationSettingsResultConsumer(this, 1));
        mapped.e(observer);
        disposables.b(observer);
    }

    /**
     * Sets loading first so progress shows while the save runs. The settings go out serialized by
     * GsonHelper under data, next to the uuid. A failed save is routed to consumer kind 2, which
     * clears loading. The success handler receives this view model, the settings and i.
     */
    public final void saveSettings(NotificationSettings notificationSettings, int i) {
        this.loading.setValue(true);
        TextWatcherListener repository = TextWatcherListener.getInstance();
        JsonObject object = new JsonObject();
        object.addProperty("uuid", DeviceUtil.getUuid());
        object.add("data", GsonHelper.gson.toJsonTree(notificationSettings));
        La.k<ResponseData<JsonObject>> request = ((MemberApi) repository.api).editNotification(object);
        La.j_2 io = eb.f_2.b;
        Wa.e_2 scheduled = request.g(io).c(io);
        La.k mapped = new Wa.c_2(scheduled, new TaskDispatcher(6), 0).c(Ma.b_2.a());
        Ta.c_2 observer = new Ta.c_2(0, new MultiConsumer(this, notificationSettings, i, 4), new NotificationSettingsResultConsumer(this, 2));
        mapped.e(observer);
        disposables.b(observer);
    }
}
