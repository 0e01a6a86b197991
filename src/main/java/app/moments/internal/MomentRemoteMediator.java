/*
 * Remote mediator for the moments list. For refresh and append it requests moments from
 * CallbackDispatcher for a cursor and the user id, then maps the response through two handlers.
 * Prepend is answered without a request.
 */
package app.moments.internal;

import androidx.paging.LoadType;
import androidx.paging.PagingState;
import app.view.DataSource;

import app.moment.CallbackDispatcher;

import app.dispatch.TaskDispatcher;

import app.session.SessionManager;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import schedulers.IoScheduler;

import reactive.operators.MapSource;

import com.garlador.client.db.entity.MomentDetail;
import com.garlador.client.db.entity.MomentEntity;

public final class MomentRemoteMediator extends DataSource {
    public final MomentDetailViewModel viewModel;
    /**
     * Starts null; when non-null it is used as the append cursor in place of the last item's
     * community id.
     */
    public String nextKey;
    public final Long userId;

    public MomentRemoteMediator(MomentDetailViewModel momentDetailViewModel, Long userId) {
        this.viewModel = momentDetailViewModel;
        this.nextKey = null;
        this.userId = userId;
    }

    @Override // app.view.DataSource
    public final La.k load(LoadType loadType, PagingState loadParams) {
        LoadType loadType2 = LoadType.APPEND;
        // Refresh keeps the cursor null.
        String string = null;
        if (loadType == loadType2) {
            String key = this.nextKey;
            if (key == null) {
                // No stored key: use the id of the paging state's moment as the cursor
                MomentEntity momentEntity = (MomentDetail) loadParams.lastItemOrNull();
                // With an empty paging state the cursor stays null. For example, a last item with
                // community id 42 gives the cursor "42".
                if (momentEntity != null) {
                    string = String.valueOf(momentEntity.getCommunityId());
                }
            } else {
                string = key;
            }
        } else if (loadType == LoadType.PREPEND) {
            return SessionManager.mediatorResult(true);
        }
        // Refresh asks for the config's initialLoadSize, and append asks for pageSize.
        io.reactivex.Single observable = CallbackDispatcher.getInstance().requestMoments(string, loadType == LoadType.REFRESH ? loadParams.getConfig().initialLoadSize : loadParams.getConfig().pageSize, this.userId);
        Scheduler scheduler = IoScheduler.INSTANCE;
        // The response is mapped first by TaskDispatcher with this mediator, the load type and the
        // state, then by app.work.TaskDispatcher with code 26.
        return new MapSource(new MapSource(observable.observeOn(scheduler).subscribeOn(scheduler), new TaskDispatcher(this, loadType, loadParams, 10), 1), new app.work.TaskDispatcher(26), 2);
    }
}
