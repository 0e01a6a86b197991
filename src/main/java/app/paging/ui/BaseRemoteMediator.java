/*
 * Loading view model whose paging source is the FlowPagingSource from createPagingSource and whose
 * recycler adapter is the one createAdapter returns; it supplies no update helper.
 */
package app.paging.ui;

import E0.N1_2;

import O0.a0_2;

import Q3.A3_2;

public abstract class BaseRemoteMediator extends BaseLoadViewModel {
	@Override
	public N1_2 createSource() {
		return createPagingSource();
	}

	@Override
	public final A3_2 createUpdateHelper() {
		return null;
	}

	public abstract FlowPagingSource createPagingSource();

	@Override
    public a0_2 getRecyclerAdapter() {
        return createAdapter();
    }
}
