/*
 * Animation listener that starts saving an image as soon as its animation starts. ImageSaver runs
 * on the IO scheduler, and TaskDispatcher2 and ResultCallbackHandler handle the outcome on the
 * main thread. End and repeat do nothing.
 */
package app.moments.internal;

import app.ui.helpers.ImageSaver;

import app.dispatch.ResultCallbackHandler;

import app.dispatch.TaskDispatcher2;

import reactive.observers.ResultObserver;

import reactive.sources.ApiResult;

import io.reactivex.Observable;

import schedulers.IoScheduler;

import reactive.android.MainScheduler;

import android.view.View;
import android.view.animation.Animation;

public final class SaveAnimationListener implements Animation.AnimationListener {
    public final MomentDetailViewModel viewModel;
    public final View view;
    /**
     * Full image address built by MomentDetailViewModel.onSave from the base URL and the image
     * path.
     */
    public final String path;

    public SaveAnimationListener(MomentDetailViewModel momentDetailViewModel, View view, String str) {
        this.viewModel = momentDetailViewModel;
        this.view = view;
        this.path = str;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        MomentDetailViewModel momentDetailViewModel = this.viewModel;
        View view = this.view;
        io.reactivex.Single observable = new ApiResult(new ImageSaver(1, view, this.path), 1).subscribeOn(IoScheduler.INSTANCE).observeOn(MainScheduler.get());
        ResultObserver resultObserver = new ResultObserver(0, new TaskDispatcher2(23, momentDetailViewModel, view), new ResultCallbackHandler(view, 17));
        observable.subscribe(resultObserver);
        // Adding the observer to the view model's disposables ties the save request to that view
        // model rather than to this listener.
        momentDetailViewModel.disposables.add(resultObserver);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }
}
