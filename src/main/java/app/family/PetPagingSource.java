/*
 * Remote update step that, on refresh, asks the server for the created family. The reply goes
 * through SwitchAction(this, 17) on the IO scheduler, then through TaskDispatcher(26). Prepend and
 * append finish at once without a request.
 */
package app.family;

import androidx.paging.LoadType;
import androidx.paging.PagingState;
import app.view.DataSource;

import app.garlador.callback.BillingCallback;
import app.garlador.callback.FamilyInfo;

import api.FamilyApi;

import app.work.TaskDispatcher;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import app.session.SessionManager;

import app.actions.SwitchAction;

import reactivex.Observable;
import schedulers.IoScheduler;
import rx.single.MapSource;

public final class PetPagingSource extends DataSource {
    public final long familyId;

    public PetPagingSource(long familyId) {
        this.familyId = familyId;
    }

    @Override
    public final io.reactivex.Single load(LoadType loadtype, PagingState loadparams) {
        // The server reply is loaded in one request, so loading in either direction ends
        // immediately.
        if (loadtype == LoadType.PREPEND || loadtype == LoadType.APPEND) {
            return SessionManager.mediatorResult(true);
        }
        BillingCallback repository = BillingCallback.getInstance();
        JsonObject request = new JsonObject();
        // The request body is an empty JSON object.
        Observable<ResponseData<FamilyInfo>> bVar = ((FamilyApi) repository.api).getCreatedFamily(request);
        io.reactivex.Scheduler io = IoScheduler.io;
        io.reactivex.Single obs = bVar.subscribeOn(io)
                .observeOn(io);
        SwitchAction mapper  = new SwitchAction(this, 17);
        MapSource mapSource = new MapSource(obs, mapper, 1);
        TaskDispatcher localAppOperator = new TaskDispatcher(26);
        return new MapSource(mapSource, localAppOperator, 2);
    }
}
