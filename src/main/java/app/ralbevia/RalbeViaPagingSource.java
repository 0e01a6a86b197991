package app.ralbevia;

import La.k;

import app.api.RalbeViaApi;
import app.dispatch.TaskDispatcher2;

import java.util.ArrayList;

public final class RalbeViaPagingSource extends app.paging.ui.G_2 {
    public final RalbeViaListViewModel viewModel;

    /**
     * Network paging for the public list, filtered by the view model's searchQuery.
     */
    public RalbeViaPagingSource(RalbeViaListViewModel ralbeViaListViewModel) {
        this.viewModel = ralbeViaListViewModel;
    }

    @Override // app.paging.ui.G_2
    public final k a(E0.I1_2 params) {
        Integer num = (Integer) params.a();
        // This params type gets an empty page under the same key without a request.
        if (params instanceof E0.G1_2) {
            return k.b(new E0.L1_2(new ArrayList(), null, num));
        }
        boolean z = params instanceof E0.H1_2;
        RalbeViaListViewModel ralbeViaListViewModel = this.viewModel;
        // This params type clears the search before querying, so the query below is sent as null.
        if (z) {
            ralbeViaListViewModel.searchQuery = null;
        }
        RalbeViaApi ralbeViaApi = RalbeViaApi.getInstance();
        String str = ralbeViaListViewModel.searchQuery;
        k response = ralbeViaApi.queryLostPets(params.a, str);
        La.j_2 scheduler = eb.f_2.b;
        Wa.e_2 observed = response.g(scheduler).c(scheduler);
        TaskDispatcher2 taskDispatcher2 = new TaskDispatcher2(18, this, num);
        return new Wa.c_2(observed, taskDispatcher2, 1);
    }

    @Override
    public final Object getRefreshKey(E0.O1_2 state) {
        return null;
    }
}
