/*
 * Click handler that asks the server to use the currently selected inventory prop. It builds a
 * JSON body with the device UUID, the prop id and, when present, the activity id. The request runs
 * on the IO scheduler, and its mapped response is delivered on the main thread to a success
 * consumer and an error consumer. The observer is then added to the owner's disposables.
 */
package app.ui.binding;

import app.reactive.Observable;
import android.view.View;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import app.consumers.SwitchConsumer;
import app.consumers.ViewSwitchConsumer;
import device.DeviceUtil;
import io.reactivex.Scheduler;
import app.rx.android.MainScheduler;
import app.rx.observers.ResultObserver;
import app.rx.operators.SingleMap;
import schedulers.IoScheduler;
import app.share.InventoryListViewModel;
import app.obtario.PropEffect;
import app.obtario.ObtaRioRepository;

public final class PropUseClickListener implements View.OnClickListener {

    public InventoryListViewModel owner;

    @Override
    public void onClick(View v) {
        InventoryListViewModel owner = this.owner;
        // Nothing is sent when no item is selected.
        if (owner.selectedItem == null) {
            return;
        }
        ObtaRioRepository repository = ObtaRioRepository.getInstance();
        Long activityId = owner.activityId;
        long propId = owner.selectedItem.getItemId();
        JsonObject body = new JsonObject();
        body.addProperty("uuid", DeviceUtil.getDeviceUuid());
        body.addProperty("propId", Long.valueOf(propId));
        // activityId is optional; a null value leaves the key out of the body entirely.
        if (activityId != null) {
            body.addProperty("activityId", activityId);
        }
        Observable<ResponseData<PropEffect>> request = repository.api.useProp(body);
        Scheduler io = IoScheduler.IO;
        io.reactivex.Single scheduled = request.subscribeOn(io).observeOn(io);
        app.garlador.callback.ResultHandler mapper = new app.garlador.callback.ResultHandler(14);
        // The mapping step runs before the switch to the main thread, so only the consumers run
        // there.
        io.reactivex.Single mapped = new SingleMap(scheduled, mapper, 0).observeOn(MainScheduler.mainThread());
        SwitchConsumer onSuccess = new SwitchConsumer(6, owner, v);
        ViewSwitchConsumer onError = new ViewSwitchConsumer(v, 4);
        ResultObserver observer = new ResultObserver(0, onSuccess, onError);
        mapped.subscribe(observer);
        // The observer is kept in the owner's disposables so that the owner can dispose of the
        // pending request.
        owner.disposables.add(observer);
    }
}
