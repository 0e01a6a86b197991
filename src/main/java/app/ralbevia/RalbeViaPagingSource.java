/*
 * Loads pages of lost-pet reports from RalbeViaApi for the list that is not mine, using the view
 * model's searchQuery. Prepend loads return an empty page, and a refresh clears the query before
 * fetching. The response is handed to TaskDispatcher2 tag 18 together with the requested key.
 */
package app.ralbevia;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import La.k;

import app.api.RalbeViaApi;
import app.dispatch.TaskDispatcher2;

import java.util.ArrayList;

public final class RalbeViaPagingSource extends app.paging.ui.G_2 {
    public final RalbeViaListViewModel viewModel;

    public RalbeViaPagingSource(RalbeViaListViewModel ralbeViaListViewModel) {
        this.viewModel = ralbeViaListViewModel;
    }

    @Override // app.paging.ui.G_2
    public final k a(PagingSource.LoadParams params) {
        Integer num = (Integer) params.getKey();
        if (params instanceof PagingSource.LoadParams.Prepend) {
            // The list only grows forward: a prepend gets no items, no previous key, and the
            // current key as the next key.
            return k.b(new PagingSource.LoadResult.Page(new ArrayList(), null, num));
        }
        boolean z = params instanceof PagingSource.LoadParams.Refresh;
        RalbeViaListViewModel ralbeViaListViewModel = this.viewModel;
        if (z) {
            // A refresh resets searchQuery on the shared view model, so every refresh loads
            // without a filter.
            ralbeViaListViewModel.searchQuery = null;
        }
        RalbeViaApi ralbeViaApi = RalbeViaApi.getInstance();
        String str = ralbeViaListViewModel.searchQuery;
        // Only the load size and the query reach the API; the page key is used only when building
        // the result.
        k response = ralbeViaApi.queryLostPets(params.getLoadSize(), str);
        La.j_2 scheduler = eb.f_2.b;
        Wa.e_2 observed = response.g(scheduler).c(scheduler);
        TaskDispatcher2 taskDispatcher2 = new TaskDispatcher2(18, this, num);
        return new Wa.c_2(observed, taskDispatcher2, 1);
    }

    @Override
    public final Object getRefreshKey(PagingState state) {
        // A null refresh key makes a refresh start again from the initial key.
        return null;
    }
}
