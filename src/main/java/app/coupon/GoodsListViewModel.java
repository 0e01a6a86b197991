/*
 * Loads the VIP cards that this device can buy and shows them in a kind-1 TypedAdapter. loading is
 * raised to true for the request and reset to false when VipConsumer handles either the list or
 * the error.
 */
package app.coupon;

import androidx.lifecycle.F_2;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import java.util.List;

import app.paging.ui.BaseItemAdapter;
import app.paging.ui.OwnerBoundViewModel;
import app.vip.ActionDelegate;
import app.vip.VipCard;
import api.VipApi;
import device.DeviceUtil;
import io.reactivex.Scheduler;
import rxsingle.MappedSingle;
import rxobserver.ResultObserver;
import schedulers.IoScheduler;
import rxandroid.MainScheduler;
import factories.DatabaseFactory;

public class GoodsListViewModel extends OwnerBoundViewModel {

    public TypedAdapter adapter;
    public final F_2 loading = new F_2(Boolean.FALSE);

    public GoodsListViewModel() {
        super();
    }

    @Override
    public final void loadData() {
        loading.setValue(Boolean.TRUE);
        ActionDelegate delegate = ActionDelegate.getInstance();
        JsonObject object = new JsonObject();
        // The request body is a JSON object that carries only the device uuid.
        object.addProperty("uuid", DeviceUtil.getUuid());
        io.reactivex.Single<ResponseData<List<VipCard>>> request = ((VipApi) delegate.target).listBuyCards(object);
        Scheduler io = IoScheduler.INSTANCE;
        // Both the call and the ResponseMapper step run on IoScheduler. Only the mapped result
        // moves to the main thread for VipConsumer.
        io.reactivex.Single observed = request.subscribeOn(io).observeOn(io);
        io.reactivex.Single mapped = new MappedSingle(observed, new ResponseMapper(11), 0)
                .observeOn(MainScheduler.mainThread());
        // Kind 0 handles the list and kind 1 the error. Both clear loading, so the flag drops
        // after either outcome.
        ResultObserver observer = new ResultObserver(0,
                new VipConsumer(this, 0),
                new VipConsumer(this, 1));
        mapped.subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public final BaseItemAdapter createAdapter() {
        // Created only once. VipConsumer reaches it through createAdapter, so a result that
        // arrives first still finds an adapter.
        if (adapter == null) {
            adapter = new TypedAdapter(new DatabaseFactory(13), 1);
        }
        return adapter;
    }
}
