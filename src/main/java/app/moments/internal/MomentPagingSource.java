/*
 * Turns each Paging load request for the moments around one detail into a single network query,
 * keyed by the detail's image time and community id. Each query is subscribed and observed on the
 * IO scheduler. Its result is mapped by a handler that gets this source and the page or load
 * params.
 */
package app.moments.internal;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import reactive.sources.ApiResult;

import app.moment.CallbackDispatcher;
import app.moment.MomentQueryTask;
import app.moment.PetMomentLoader;

import app.sync.PageSyncTask;

import app.sheet.PageResultHandler;

import app.paging.ui.FlowPagingSource;

import app.dispatch.TaskDispatcher2;

import com.garlador.client.db.entity.MomentDetail;
import com.garlador.client.db.entity.MomentEntity;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import schedulers.IoScheduler;

import reactive.operators.MapSource;

public final class MomentPagingSource extends FlowPagingSource {
    public final Long userId;
    public final MomentDetail detail;
    /**
     * Receives the view model's page size from createSource and is passed to MomentQueryTask as
     * its fifth argument.
     */
    public final int filter;

    public MomentPagingSource(Long userId, MomentDetail momentDetail, int filter) {
        this.userId = userId;
        this.detail = momentDetail;
        this.filter = filter;
    }

    @Override // app.paging.ui.FlowPagingSource
    public Object getRefreshKey(PagingState loadParams) {
        return null;
    }

    @Override // app.paging.ui.FlowPagingSource
    public io.reactivex.Single createFlow(PagingSource.LoadParams pagingConfig) {
        MomentEntity momentEntity = this.detail;
        long timeImage = momentEntity.getTimeImage();
        long communityId = momentEntity.getCommunityId();
        // Refresh goes through PetMomentLoader with loadSize. A prepend queries by page number
        // with a final argument of 0. Any other load queries by key with a final argument of 1.
        if (pagingConfig instanceof PagingSource.LoadParams.Refresh) {
            CallbackDispatcher.getInstance();
            PetMomentLoader petMomentLoader = new PetMomentLoader(this.userId, communityId, timeImage, pagingConfig.getLoadSize());
            Scheduler scheduler = IoScheduler.INSTANCE;
            // TaskDispatcher2 with code 25 gets this source and the params to build the refresh
            // result.
            return new MapSource(new ApiResult(petMomentLoader, 1).subscribeOn(scheduler).observeOn(scheduler), new TaskDispatcher2(25, this, pagingConfig), 1);
        }
        if (pagingConfig instanceof PagingSource.LoadParams.Prepend) {
            // Prepend and append keys must be non-null Integer page numbers, since a null key
            // fails on intValue.
            Integer num = (Integer) ((PagingSource.LoadParams.Prepend) pagingConfig).getKey();
            int page = num.intValue();
            CallbackDispatcher.getInstance();
            MomentQueryTask momentQueryTask = new MomentQueryTask(this.userId, communityId, timeImage, num.intValue(), this.filter, 0);
            Scheduler scheduler = IoScheduler.INSTANCE;
            // PageResultHandler gets the requested page number and this source.
            return new MapSource(new ApiResult(momentQueryTask, 1).subscribeOn(scheduler).observeOn(scheduler), new PageResultHandler(page, 1, this), 1);
        }
        int page = ((Integer) pagingConfig.getKey()).intValue();
        CallbackDispatcher.getInstance();
        MomentQueryTask momentQueryTask = new MomentQueryTask(this.userId, communityId, timeImage, page, this.filter, 1);
        Scheduler scheduler = IoScheduler.INSTANCE;
        // PageSyncTask gets this source, the page and the original params.
        return new MapSource(new ApiResult(momentQueryTask, 1).subscribeOn(scheduler).observeOn(scheduler), new PageSyncTask(this, page, pagingConfig, 1), 1);
    }
}
