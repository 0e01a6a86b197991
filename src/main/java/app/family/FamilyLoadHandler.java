package app.family;

import paging.PageData;
import paging.PagingCache;

import coroutines.CoroutinesKt;
import coroutines.DispatcherPool;

import androidx.lifecycle.v_2;

import app.mapping.ItemMapper;
import app.paging.ui.PagingBindingAdapter;

/**
 * Used by refresh(). apply() caches each page stream, and accept() submits each page to the
 * owner's adapter.
 */
public final class FamilyLoadHandler implements rx.functions.Consumer2, rx.functions.Consumer {
    public final FamilyListViewModel owner;

    public FamilyLoadHandler(FamilyListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object token) {
        PageData pagingData = (PageData) token;
        v_2 lifecycle = this.owner.getLifecycleOwner();
        // With no lifecycle owner there is nothing to bind to, so the page is dropped.
        if (lifecycle == null) {
            return;
        }
        PagingBindingAdapter binder = this.owner.createAdapter();
        binder.submitData(lifecycle.v(), pagingData);
    }

    @Override
    public Object apply(Object token) {
        PageData pagingData = (PageData) token;
        FamilyListViewModel viewmodel = this.owner;
        // Items are mapped by ItemMapper mode 2 against this view model.
        return PagingCache.cache(pagingData, CoroutinesKt.scopeOf(DispatcherPool.background), new ItemMapper(viewmodel, 2));
    }
}
