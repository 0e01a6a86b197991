/*
 * On click, clears the presenter's viewEvent, then asks FavoriteRepository to set favorite to
 * false for the selected article's knowledge id. The result is delivered on MainScheduler to a
 * ResultObserver built from a TaggedCallback on the presenter with 5 and a TaskDispatcher with 25.
 */
package app.ui.binding;

import android.view.View;

import app.garlador.callback.TaggedCallback;
import app.feed.ArticleViewModel;
import app.repository.FavoriteRepository;
import app.rx.observer.ResultObserver;
import app.rx.scheduler.MainScheduler;

public final class TagSearchClickListener implements View.OnClickListener {

    public ArticleViewModel presenter;

    @Override
    public void onClick(View arg0) {
        ArticleViewModel presenter = this.presenter;
        presenter.viewEvent.setValue(null);
        io.reactivex.Observable source = FavoriteRepository.getInstance().setFavorite(false, presenter.selectedArticle.getKnowledgeId())
                .observeOn(MainScheduler.get());
        TaggedCallback onSuccess = new TaggedCallback(presenter, 5);
        app.work.TaskDispatcher onError = new app.work.TaskDispatcher(25);
        ResultObserver observer = new ResultObserver(0, onSuccess, onError);
        source.subscribe(observer);
        // Adding the observer to presenter.disposables ties the request's lifetime to that
        // container.
        presenter.disposables.add(observer);
    }
}
