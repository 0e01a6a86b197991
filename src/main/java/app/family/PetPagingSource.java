package app.family;

import paging.LoadParams;
import paging.LoadType;

import app.view.DataSource;

import app.garlador.callback.BillingCallback;
import app.garlador.callback.FamilyInfo;

import api.FamilyApi;

import app.work.TaskDispatcher;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import app.session.SessionManager;

import app.actions.SwitchAction;

import rx.Observable;
import rx.TaskScheduler;
import rx.schedulers.IoScheduler;
import rx.single.MapSource;
import rx.single.ScheduledSource;

/**
 * Remote refresher holding familyId. Only full refreshes reach the server.
 */
public final class PetPagingSource extends DataSource {
    public final long familyId;

    public PetPagingSource(long familyId) {
        this.familyId = familyId;
    }

    @Override
    public final Observable load(LoadType loadtype, LoadParams loadparams) {
        // Prepend and append return an immediate empty result, so nothing loads past the first
        // page.
        if (loadtype == LoadType.PREPEND || loadtype == LoadType.APPEND) {
            return SessionManager.emptyResult(true);
        }
        BillingCallback repository = BillingCallback.getInstance();
        JsonObject request = new JsonObject();
        // The request body is empty. SwitchAction mode 17 receives this source and maps the
        // response.
        Observable<ResponseData<FamilyInfo>> bVar = ((FamilyApi) repository.api).createdFamily(request);
        TaskScheduler io = IoScheduler.io;
        ScheduledSource obs = bVar.subscribeOn(io)
                .observeOn(io);
        SwitchAction mapper  = new SwitchAction(this, 17);
        MapSource mapSource = new MapSource(obs, mapper, 1);
        TaskDispatcher localAppOperator = new TaskDispatcher(26);
        return new MapSource(mapSource, localAppOperator, 2);
    }
}
