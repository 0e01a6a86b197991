/*
 * Loads pages of walk ranking entries from WalkManager for one range mode, keyed by a String
 * cursor. A refresh starts with no cursor, an append sends the key of the page being loaded, and
 * earlier pages are never fetched. Each response passes through a TaskCallback that gets this
 * source and the cursor, then through a final mapping step.
 */
package app.gartavio;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import java.util.ArrayList;

import app.billing.TaskCallback;
import app.coupon.ActionDispatcher;
import app.paging.ui.FlowPagingSource;
import walk.WalkManager;

import io.reactivex.Observable;
import operators.MapSource;

public final class WalkRecordDataSource extends FlowPagingSource {

    public final WalkRecordViewModel viewModel;
    public boolean refreshing = false;
    public final int mode;
    public final String moreData;

    public WalkRecordDataSource(WalkRecordViewModel viewModel, int mode, String moreData) {
        this.viewModel = viewModel;
        this.mode = mode;
        this.moreData = moreData;
    }

    @Override
    public final Object getRefreshKey(PagingState state) {
        // No refresh key, so every refresh restarts from the first page.
        return null;
    }

    @Override
    public final Object loadSingle(PagingSource.LoadParams params) {


        final String key = (String) params.getKey();

        if (params instanceof PagingSource.LoadParams.Prepend) {
            // prepend is not supported
            return Observable.just(new PagingSource.LoadResult.Page(new ArrayList(), null, key));
        }

        if (params instanceof PagingSource.LoadParams.Refresh) {
            refreshing = false;
            singles.MapSource request = WalkManager.getInstance().fetchWalkRank(mode, params.getLoadSize(), null, moreData);
            MapSource handled = new MapSource(request, new TaskCallback(2, this, null), 0);
            // Both load paths end with the same error-to-LoadResult step.
            return new MapSource(handled, new ActionDispatcher(20), 2);
        }

        singles.MapSource request = WalkManager.getInstance().fetchWalkRank(mode, params.getLoadSize(), key, moreData);
        MapSource handled = new MapSource(request, new TaskCallback(2, this, key), 0);
        return new MapSource(handled, new ActionDispatcher(20), 2);
    }
}
