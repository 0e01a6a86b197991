/*
 * Toggles the favorite state of the view model's article on click. It sends the inverted favorite
 * flag with the article's knowledge id through the repository on the IO scheduler. The result is
 * delivered on the main thread to an ArticleDataHandler on success and a MultiTaskCallback on
 * error.
 */
package app.ui.binding;

import android.view.View;

import app.detail.ArticleDataHandler;
import app.detail.MultiTaskCallback;
import app.detail.PostViewModel;
import app.repository.FavoriteRepository;
import io.reactivex.Observable;
import rxandroid.MainScheduler;
import rxobservers.ResultObserver;
import schedulers.IoScheduler;

public final class FavoriteClickListener implements android.view.View.OnClickListener{
    public PostViewModel viewModel;
    @Override
    public void onClick(View arg0){
        PostViewModel postViewModel = viewModel;
        // Clicks are ignored until cachedTags is loaded, so no request is ever sent without a
        // knowledge id.
        if (postViewModel.cachedTags == null) return;
        FavoriteRepository repository = FavoriteRepository.getInstance();
        long id = postViewModel.cachedTags.getKnowledgeId();
        Observable observable = repository.setFavorite(!postViewModel.cachedTags.getFavorite(), id)
                .subscribeOn(IoScheduler.instance).observeOn(MainScheduler.get());
        ArticleDataHandler onSuccess = new ArticleDataHandler(postViewModel, 3);
        MultiTaskCallback onError = new MultiTaskCallback(3);
        ResultObserver observer = new ResultObserver(0, onSuccess, onError);
        observable.subscribe(observer);
        // The observer is stored in the view model's disposables, so the running request belongs
        // to the view model rather than to this listener.
        postViewModel.disposables.add(observer);
    }
}
