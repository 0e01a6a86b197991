package app.ui.support;

import app.device.DeviceUtil;
import app.dispatch.TaskDispatcher2;
import app.feedback.TaskDispatcher;
import app.network.api.FeedbackApi;
import app.paging.core.LoadKind;
import app.paging.core.PageState;
import app.pets2.PetRepository;
import app.rx.core.RxScheduler;
import app.rx.core.RxSingle;
import app.rx.schedulers.IoScheduler;
import app.rx.single.MappedSingle;
import app.rx.single.ScheduledSingle;
import app.session.SessionManager;
import app.view.UpdateHelper;
import app.work.ResultMapper;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.FeedbackEntity;
import com.garlador.client.network.data.ResponseData;

import java.util.List;

/**
 * Remote loader. Kind 0 pages feedback from the server, and any other kind fetches remote pets in
 * a single request.
 */
public final class FeedbackPagingSource extends UpdateHelper {
    public final int kind;

    public FeedbackPagingSource(int i2) {
        this.kind = i2;
    }

    @Override
    public final RxSingle load(LoadKind loadType, PageState loadParams) {
        RxSingle immediate;
        switch (this.kind) {
            case 0:
                // lastId is 0 on refresh or when nothing is loaded yet. An append continues after
                // the last loaded item's id.
                Long l9 = 0L;
                if (loadType == LoadKind.APPEND) {
                    FeedbackEntity feedbackEntity = (FeedbackEntity) loadParams.lastItem();
                    if (feedbackEntity != null) {
                        l9 = feedbackEntity.getId();
                    }
                } else if (loadType == LoadKind.PREPEND) {
                    // Prepend loads nothing and returns at once.
                    return SessionManager.immediate(true);
                }
                TaskDispatcher instance = TaskDispatcher.getInstance();
                // Refresh asks for initialLoadSize items, and append asks for pageSize.
                int size = loadType == LoadKind.REFRESH ? loadParams.config.initialLoadSize : loadParams.config.pageSize;
                instance.getClass();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("lastId", l9);
                jsonObject.addProperty("size", Integer.valueOf(size));
                jsonObject.addProperty("uuid", DeviceUtil.getUuid());
                RxSingle<ResponseData<List<FeedbackEntity>>> response = ((FeedbackApi) instance.target).fetchFeedbacks(jsonObject);
                RxScheduler io = IoScheduler.io;
                // Both subscription and result handling stay on the io scheduler.
                ScheduledSingle scheduled = response.subscribeOn(io).observeOn(io);
                MappedSingle mapped = new MappedSingle(scheduled, new TaskDispatcher2(8, loadType, loadParams), 1);
                return new MappedSingle(mapped, new ResultMapper(26), 2);
            default:
                if (loadType == LoadKind.PREPEND) {
                    immediate = SessionManager.immediate(true);
                } else if (SessionManager.currentUser() == null) {
                    immediate = SessionManager.immediate(true);
                } else {
                    ScheduledSingle remotePets = PetRepository.getInstance().fetchRemotePets().subscribeOn(IoScheduler.io);
                    MappedSingle mappedPets = new MappedSingle(remotePets, new ResultMapper(21), 1);
                    immediate = new MappedSingle(mappedPets, new ResultMapper(26), 2);
                }
                return immediate;
        }
    }
}
