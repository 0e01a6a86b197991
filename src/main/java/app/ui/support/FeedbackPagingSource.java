/*
 * Loads remote pages in two modes picked by kind: 0 posts a feedback page request to ApiService,
 * and any other value fetches pets through PetRepository. When a load makes no request it returns
 * SessionManager.mediatorResult(true) at once. Otherwise it returns an io-scheduled Single wrapped
 * in two MappedSingle stages, the first of which receives the load type and paging state in kind
 * 0.
 */
package app.ui.support;

import androidx.paging.LoadType;
import androidx.paging.PagingState;
import device.DeviceUtil;
import app.dispatch.TaskDispatcher2;
import app.feedback.TaskDispatcher;
import api.ApiService;
import app.pets2.PetRepository;
import schedulers.IoScheduler;
import app.rx.single.MappedSingle;
import app.session.SessionManager;
import app.view.DataSource;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.FeedbackEntity;
import com.garlador.client.network.data.ResponseData;

import java.util.List;

public final class FeedbackPagingSource extends DataSource {
    public final int kind;

    public FeedbackPagingSource(int i2) {
        this.kind = i2;
    }

    @Override
    public final La.k load(LoadType loadType, PagingState loadParams) {
        La.k immediate;
        switch (this.kind) {
            case 0:
                Long l9 = 0L;
                // APPEND pages from the feedbackId of the last loaded item; REFRESH, or an APPEND
                // with nothing loaded, sends lastId 0, and PREPEND returns without a request.
                if (loadType == LoadType.APPEND) {
                    FeedbackEntity feedbackEntity = (FeedbackEntity) loadParams.lastItemOrNull();
                    if (feedbackEntity != null) {
                        l9 = feedbackEntity.getFeedbackId();
                    }
                } else if (loadType == LoadType.PREPEND) {
                    return SessionManager.mediatorResult(true);
                }
                TaskDispatcher instance = TaskDispatcher.getInstance();
                // REFRESH asks for initialLoadSize and APPEND for pageSize; the uuid comes from
                // DeviceUtil.
                int size = loadType == LoadType.REFRESH ? loadParams.getConfig().initialLoadSize : loadParams.getConfig().pageSize;
                instance.getClass();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("lastId", l9);
                jsonObject.addProperty("size", Integer.valueOf(size));
                jsonObject.addProperty("uuid", DeviceUtil.getUuid());
                io.reactivex.Single<ResponseData<List<FeedbackEntity>>> response = ((ApiService) instance.target).fetchFeedbacks(jsonObject);
                io.reactivex.Scheduler io = IoScheduler.io;
                // Results are delivered on the io scheduler as well as requested there.
                io.reactivex.Single scheduled = response.subscribeOn(io).observeOn(io);
                MappedSingle mapped = new MappedSingle(scheduled, new TaskDispatcher2(8, loadType, loadParams), 1);
                return new MappedSingle(mapped, new app.work.TaskDispatcher(26), 2);
            default:
                // PREPEND and a missing current user both skip the request.
                if (loadType == LoadType.PREPEND) {
                    immediate = SessionManager.mediatorResult(true);
                } else if (SessionManager.getCurrentUser() == null) {
                    immediate = SessionManager.mediatorResult(true);
                } else {
                    io.reactivex.Single remotePets = PetRepository.getInstance().fetchRemotePets().subscribeOn(IoScheduler.io);
                    MappedSingle mappedPets = new MappedSingle(remotePets, new app.work.TaskDispatcher(21), 1);
                    immediate = new MappedSingle(mappedPets, new app.work.TaskDispatcher(26), 2);
                }
                return immediate;
        }
    }
}
