/*
 * Acts as the remote update step for the locally paged family list. A refresh fetches the whole
 * family list from the server and runs the reply through ResultHandler(1), then through
 * ResultMapper(0), which turns the response code into a MediatorResult, then through
 * TaskDispatcher(26). Every step stays on the IO scheduler. Prepend and append return a result at
 * once without any network call.
 */
package app.family;

import androidx.paging.LoadType;
import androidx.paging.PagingState;
import androidx.paging.RemoteMediator;
import app.view.DataSource;

import app.garlador.callback.BillingCallback;
import app.garlador.callback.FamilyListData;
import app.garlador.callback.ResultHandler;
import app.work.TaskDispatcher;

import api.FamilyApi;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import app.session.SessionManager;

import reactivex.Observable;
import schedulers.IoScheduler;
import rx.single.MapSource;

public final class FamilyPagingSource extends DataSource {
    // Set on creation so the first initialize skips the remote refresh
    public boolean firstLoad;

    @Override
    public final io.reactivex.Single initialize() {
        // The flag is cleared here, so three calls on one instance give SKIP, LAUNCH, LAUNCH.
        if (this.firstLoad) {
            this.firstLoad = false;
            return Observable.just(RemoteMediator.InitializeAction.SKIP_INITIAL_REFRESH);
        }
        return Observable.just(RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH);
    }

    @Override
    public final io.reactivex.Single load(LoadType loadtype, PagingState loadparams) {
        // The server returns the list in one request, so loading in either direction ends
        // immediately.
        if (loadtype == LoadType.PREPEND || loadtype == LoadType.APPEND) {
            return SessionManager.mediatorResult(true);
        }
        BillingCallback callback = BillingCallback.getInstance();
        JsonObject request = new JsonObject();
        Observable<ResponseData<FamilyListData>> response = ((FamilyApi) callback.api).listFamilies(request);
        io.reactivex.Scheduler io = IoScheduler.io;
        io.reactivex.Single observable = response.subscribeOn(io).observeOn(io);
        ResultHandler handler = new ResultHandler(1);
        io.reactivex.Single mapSource = new MapSource(observable, handler, 1).observeOn(io);
        // A reply with code 200 becomes Success(true); a 500 becomes an Error whose message reads
        // server error code: 500.
        ResultMapper localAppOperator = new ResultMapper(0);
        MapSource mapSource1 = new MapSource(mapSource, localAppOperator, 1);
        TaskDispatcher localAppOperator2 = new TaskDispatcher(26);
        return new MapSource(mapSource1, localAppOperator2, 2);
    }
}
