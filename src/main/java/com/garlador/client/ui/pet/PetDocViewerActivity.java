/*
 * Loads a document named by the intent's file extra and passes the result to DocViewerConsumer
 * callbacks on the main thread. Without that extra no request is made, and the screen shows only
 * its layout.
 */
package com.garlador.client.ui.pet;

import app.garlador.callback.PetTaskHandler;

import app.observers.ResultObserver;

import app.breed.DocViewerConsumer;
import app.breed.EmptyViewModel;

import app.reactive.ops.ApiResult;

import android.os.Bundle;

import schedulers.IoScheduler;

import app.reactive.main.MainScheduler;

import com.garlador.client.R;

import app.paging.ui.BaseActivity;
import app.paging.ui.ObservableViewModel;

public class PetDocViewerActivity extends BaseActivity {
    public static final int defaultValue = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pet_doc_viewer;
    }

    @Override
    public final Class getViewModelClass() {
        return EmptyViewModel.class;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String file = getIntent().getStringExtra("file");

        if (file != null) {
            ObservableViewModel model = (EmptyViewModel) viewModel;
            PetTaskHandler task = new PetTaskHandler(file, 2);
            // The task is subscribed on the IO scheduler and its result is delivered on the main
            // thread, so the consumers can update views.
            io.reactivex.Single request = new ApiResult(task, 1).subscribeOn(IoScheduler.io).observeOn(MainScheduler.mainThread());
            // One consumer class serves both outcomes, chosen by 0 for success and 1 for error.
            DocViewerConsumer onSuccess = new DocViewerConsumer(this, 0);
            DocViewerConsumer onError = new DocViewerConsumer(this, 1);
            ResultObserver observer = new ResultObserver(0, onSuccess, onError);
            request.subscribe(observer);
            // The observer is kept in the view model's disposables, which ties the request to that
            // container.
            model.disposables.add(observer);
        }
    }
}
