/*
 * Loads pages of team members from the repository, keyed by a string cursor. Refresh and append
 * both fetch a page of the requested load size, but handle the result differently. Prepend never
 * fetches.
 */
package app.share;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import app.coupon.ActionDispatcher;
import app.paging.ui.FlowPagingSource;
import app.garlador.callback.PetTaskHandler;
import app.garlador.callback.TaggedCallback;
import app.obtario.ObtaRioRankEntry;
import app.obtario.ObtaRioRepository;

import java.util.ArrayList;

public final class InventoryPagingSource extends FlowPagingSource {
    public final Long activityId;
    public final Integer teamId;
    public final ObtaRioRankEntry repository;

    public InventoryPagingSource(Long activityId, Integer teamId, ObtaRioRankEntry repository) {
        this.activityId = activityId;
        this.teamId = teamId;
        this.repository = repository;
    }

    @Override
    public final Object getRefreshKey(PagingState state) {
        // Returning null means a refresh always loads with a null key.
        return null;
    }

    @Override
    public final La.k createFlow(PagingSource.LoadParams params) {
        String key = (String) params.getKey();
        if (params instanceof PagingSource.LoadParams.Prepend) {
            // The page is empty, has no earlier key and repeats the current key as the next one,
            // so the list never grows upward.
            return La.k.b(new PagingSource.LoadResult.Page(new ArrayList(), null, key));
        }
        if (params instanceof PagingSource.LoadParams.Refresh) {
            // A refresh resets the shared maximum score before fetching and hands its result to
            // TaggedCallback; appends use PetTaskHandler with the key instead.
            ObtaRioRankEntry.resetMaxScore();
            return (new Wa.c_2(new Wa.c_2(ObtaRioRepository.getInstance().fetchMemberPage(this.activityId, this.teamId, key, params.getLoadSize()),new TaggedCallback(this, 8), 1),new ActionDispatcher(20), 2));
        }
        return (new Wa.c_2(new Wa.c_2(ObtaRioRepository.getInstance().fetchMemberPage(this.activityId, this.teamId, key, params.getLoadSize()),new PetTaskHandler(key, 1), 0),new ActionDispatcher(20), 2));
    }
}
