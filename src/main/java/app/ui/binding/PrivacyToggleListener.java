/*
 * Reacts to switch changes on a tag detail screen. Kinds 0 and 1 send an editDevice request that
 * sets the privacy or privacyDetail flag in the device's extInfo. They map the response through
 * TagUpdateResultHandler and report success or failure back on the main thread with the button and
 * its new state. Kind 2, from the Refreshable constructor, only calls refresh on its target.
 */
package app.ui.binding;

import android.widget.CompoundButton;

import app.databinding.Refreshable;
import app.device.tag.TagDetailViewModel2;
import app.device.tag.TagSwitchCallback;
import app.device.tag.TagSwitchErrorCallback;
import app.devices.DeviceRepository;
import app.devices.TagUpdateResultHandler;
import operators.ResponseMapper;
import app.reactive.ApiObservable;
import rx.android.MainScheduler;
import schedulers.IoScheduler;
import rx.internal.ErrorPolicies;
import rx.functions.ErrorPolicy;
import rx.observers.ConsumerObserver;
import com.google.gson.JsonObject;

public final class PrivacyToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * Holds a TagDetailViewModel2 for kinds 0 and 1 or a Refreshable for kind 2; the int
     * constructor leaves it null, so it must be assigned before the first change.
     */
    public Object target;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                TagDetailViewModel2 vm = (TagDetailViewModel2) this.target;
                // A request is only sent when the new state differs from publicFlag, so setting
                // the switch to the value it already reflects sends nothing.
                if (z != vm.publicFlag) {
                    DeviceRepository deviceRepository = DeviceRepository.getInstance();
                    Long deviceId = vm.tag.getDeviceId();
                    JsonObject object = new JsonObject();
                    // The body takes the form {"deviceId": id, "extInfo": {"privacy": checked}}.
                    object.addProperty("deviceId", deviceId);
                    JsonObject extInfo = new JsonObject();
                    extInfo.addProperty("privacy", Boolean.valueOf(z));
                    object.add("extInfo", extInfo);
                    // The request is subscribed on the IO scheduler, wrapped by ResponseMapper
                    // with the result handler and ErrorPolicies.EMPTY, and only then moved to the
                    // main thread for the callbacks.
                    io.reactivex.Observable source = deviceRepository.api.editDevice(object).subscribeOn(IoScheduler.INSTANCE);
                    TagUpdateResultHandler resultHandler = new TagUpdateResultHandler(deviceId, z, 1);
                    ErrorPolicy policy = ErrorPolicies.EMPTY;
                    io.reactivex.Observable observable = new ResponseMapper(source, resultHandler, policy)
                                    .observeOn(MainScheduler.instance());
                    TagSwitchCallback callback = new TagSwitchCallback(vm, z, compoundButton, 1);
                    TagSwitchErrorCallback errorCallback = new TagSwitchErrorCallback(compoundButton, z, 1);
                    ConsumerObserver observer = new ConsumerObserver(callback, errorCallback, policy);
                    observable.subscribe(observer);
                    // Keeping the observer in the view model's disposables ties the request to
                    // that container.
                    vm.disposables.add(observer);
                    return;
                }
                return;
            case 1:
                TagDetailViewModel2 vm2 = (TagDetailViewModel2) this.target;
                // Same flow as kind 0, but compared against privateFlag and writing privacyDetail,
                // with 0 instead of 1 passed to the handler and callbacks.
                if (z != vm2.privateFlag) {
                    DeviceRepository deviceRepository2 = DeviceRepository.getInstance();
                    Long deviceId2 = vm2.tag.getDeviceId();
                    JsonObject object2 = new JsonObject();
                    object2.addProperty("deviceId", deviceId2);
                    JsonObject extInfo2 = new JsonObject();
                    extInfo2.addProperty("privacyDetail", Boolean.valueOf(z));
                    object2.add("extInfo", extInfo2);
                    io.reactivex.Observable source2 = deviceRepository2.api.editDevice(object2).subscribeOn(IoScheduler.INSTANCE);
                    TagUpdateResultHandler resultHandler2 = new TagUpdateResultHandler(deviceId2, z, 0);
                    ErrorPolicy policy2 = ErrorPolicies.EMPTY;
                    io.reactivex.Observable observable2 = new ResponseMapper(source2, resultHandler2, policy2)
                                    .observeOn(MainScheduler.instance());
                    TagSwitchCallback callback2 = new TagSwitchCallback(vm2, z, compoundButton, 0);
                    TagSwitchErrorCallback errorCallback2 = new TagSwitchErrorCallback(compoundButton, z, 0);
                    ConsumerObserver observer2 = new ConsumerObserver(callback2, errorCallback2, policy2);
                    observable2.subscribe(observer2);
                    vm2.disposables.add(observer2);
                    return;
                }
                return;
            default:
                ((Refreshable) this.target).refresh();
                return;
        }
    }

    public PrivacyToggleListener(Refreshable pVar) {
        this.kind = 2;
        this.target = pVar;
    }

    /**
     * Kinds 0 and 1 use this constructor; any other value runs the default refresh branch and
     * needs target to be a Refreshable.
     */
    public PrivacyToggleListener(int i) {
        this.kind = i;
    }
}
