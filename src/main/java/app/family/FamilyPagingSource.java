package app.family;

import paging.LoadParams;
import paging.LoadType;
import paging.RefreshAction;

import app.view.DataSource;

import app.garlador.callback.BillingCallback;
import app.garlador.callback.FamilyListData;
import app.garlador.callback.ResultHandler;
import app.work.TaskDispatcher;

import api.FamilyApi;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import app.session.SessionManager;

import rx.Observable;
import rx.TaskScheduler;
import rx.ops.ApiResult;
import rx.schedulers.IoScheduler;
import rx.single.MapSource;
import rx.single.ScheduledSource;

/**
 * Remote refresher for the family list. Only full refreshes reach the network.
 */
public final class FamilyPagingSource extends DataSource {
    // Set on creation so the first initialize skips the remote refresh
    public boolean firstLoad;

    @Override
    public final ApiResult initialize() {
        // The first initialize after creation skips the remote refresh, and every later call
        // launches it.
        if (this.firstLoad) {
            this.firstLoad = false;
            return Observable.just(RefreshAction.SKIP_INITIAL_REFRESH);
        }
        return Observable.just(RefreshAction.LAUNCH_INITIAL_REFRESH);
    }

    @Override
    public final Observable load(LoadType loadtype, LoadParams loadparams) {
        // Prepend and append never load remotely. They return an immediate empty result with the
        // flag true.
        if (loadtype == LoadType.PREPEND || loadtype == LoadType.APPEND) {
            return SessionManager.emptyResult(true);
        }
        BillingCallback callback = BillingCallback.getInstance();
        JsonObject request = new JsonObject();
        // The request body is an empty JSON object.
        Observable<ResponseData<FamilyListData>> response = ((FamilyApi) callback.api).listCreatedFamily(request);
        TaskScheduler io = IoScheduler.io;
        ScheduledSource observable = response.subscribeOn(io).observeOn(io);
        ResultHandler handler = new ResultHandler(1);
        ScheduledSource mapSource = new MapSource(observable, handler, 1).observeOn(io);
        // Mode 0 turns a non-200 code into an ErrorResult value instead of an error signal.
        ResultMapper localAppOperator = new ResultMapper(0);
        MapSource mapSource1 = new MapSource(mapSource, localAppOperator, 1);
        TaskDispatcher localAppOperator2 = new TaskDispatcher(26);
        return new MapSource(mapSource1, localAppOperator2, 2);
    }
}
