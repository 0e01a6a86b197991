/*
 * Serves FamilyListViewModel.refresh in two roles. apply turns each PagingData of families into
 * display items by mapping it off the main thread. accept submits the mapped page to the view
 * model's adapter. Both roles reach back into the same owner view model.
 */
package app.family;

import androidx.paging.PagingDataTransforms;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;
import androidx.paging.PagingData;

import androidx.lifecycle.LifecycleOwner;

import app.mapping.ItemMapper;
import app.paging.ui.PagingBindingAdapter;

public final class FamilyLoadHandler implements rx.functions.Consumer2, io.reactivex.functions.Consumer {
    public final FamilyListViewModel owner;

    public FamilyLoadHandler(FamilyListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object token) {
        PagingData pagingData = (PagingData) token;
        LifecycleOwner lifecycle = this.owner.getLifecycleOwner();
        // Without a lifecycle owner the page is dropped, because submitData needs a Lifecycle to
        // bind to.
        if (lifecycle == null) {
            return;
        }
        PagingBindingAdapter binder = this.owner.createAdapter();
        binder.submitData(lifecycle.getLifecycle(), pagingData);
    }

    @Override
    public Object apply(Object token) {
        PagingData pagingData = (PagingData) token;
        FamilyListViewModel viewmodel = this.owner;
        // Item mapping runs on the coroutines IO dispatcher wrapped as an executor, with
        // ItemMapper given the view model.
        return PagingDataTransforms.map(pagingData, ExecutorsKt.asExecutor(Dispatchers.getIO()), new ItemMapper(viewmodel, 2));
    }
}
