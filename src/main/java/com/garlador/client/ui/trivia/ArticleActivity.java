/*
 * Shows an article screen whose view model is ImageLoadState and keeps a star menu item in step
 * with that model's favoriteLiveData. onCreate starts observing the favorite value.
 * onCreateOptionsMenu inflates the menu, keeps its first item and applies the current value.
 * onOptionsItemSelected sends a favorite change through FavoriteRepository on an IO thread and
 * flips the icon at once. onStart creates the popup a single time and posts a delayed task, and
 * onDestroy dismisses the popup's window; the static shareArticle builds a web address from an
 * article entity and opens it.
 */
package com.garlador.client.ui.trivia;

import app.ui.binding.ImageItemBinding;

import app.dispatch.ValueObserver;

import io.reactivex.Observable;

import mainthread.MainScheduler;

import app.util3.WebNavigator;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.garlador.client.R;
import com.garlador.client.db.entity.ArticleEntity;

import schedulers.IoScheduler;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import widget.DelayedTask;

import guide.ArticlePopup;

import article.FavoriteCallback;
import article.FavoriteClickListener;
import article.ImageLoadState;

import app.repository.FavoriteRepository;

import observers.CallbackObserver;

import app.paging.ui.BaseActivity;

public class ArticleActivity extends BaseActivity {

    public static final int defaultIndex = 0;

    /**
     * Builds the link from the article's id, its URL encoded as UTF-8 form data and its favorite
     * value, then hands it to WebNavigator; encoding keeps characters such as '&' (sent as %26) or
     * a space (sent as '+') from breaking the query string.
     */
    public static void shareArticle(View view, ArticleEntity entity) {
        try {

            String url = "https://www.app.example/app/trivia/article" + "?id=" + entity.getKnowledgeId() + "&url=" + URLEncoder.encode(entity.getUrl(), "UTF-8") + "&f=" + entity.getFavorite();

            WebNavigator.openUrl(view, url);
        } catch (UnsupportedEncodingException e) {
            Toast.makeText(view.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public ArticlePopup popup;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_article;
    }

    @Override
    public final Class getViewModelClass() {
        return ImageLoadState.class;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ImageLoadState) viewModel).favoriteLiveData.observe(this, new ValueObserver(this, 12));
    }

    public MenuItem favoriteItem;

    /**
     * Returns without effect until onCreateOptionsMenu has stored the menu item, which is why that
     * method applies the current value itself once the menu exists.
     */
    public final void updateFavoriteIcon(boolean isFavorite) {
        if (favoriteItem == null) {
            return;
        }
        if (isFavorite) {
            favoriteItem.setIcon(R.drawable.ic_action_star_fill_white);
            favoriteItem.setTitle(R.string.favorited);
        } else {
            favoriteItem.setIcon(R.drawable.ic_action_star_empty_white);
            favoriteItem.setTitle(R.string.favorite);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_article, menu);
        // The star is taken to be the first item of the inflated menu.
        favoriteItem = menu.getItem(0);


        updateFavoriteIcon((Boolean) ((ImageLoadState) viewModel).favoriteLiveData.getValue());
        getActionBarHelper().setHomeEnabled(false);
        getActionBarHelper().setTitleEnabled(false);

        ((ImageItemBinding) binding).imageView.setOnClickListener(new FavoriteClickListener(this));
        return true;
    }


    @Override
    public final void onDestroy() {
        if (popup != null && popup.popup != null) {
            popup.popup.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.shareMenuItem) {
            // The title shows the action the item offers: when it reads the plain favorite label
            // the article is not yet a favorite, so isFav is true and the request asks to set it.
            boolean isFav = item.getTitle().equals(getString(R.string.favorite));

            ImageLoadState state = (ImageLoadState) viewModel;
            // The request runs on the IO scheduler and reports on the main thread; the observer is
            // added to the view model's disposables alongside the model's other subscriptions.
            Observable request = FavoriteRepository.getInstance().setFavorite(isFav, state.articleId).subscribeOn(IoScheduler.io).observeOn(MainScheduler.mainThread());
            FavoriteCallback onSuccess = new FavoriteCallback(state, isFav, 0);
            FavoriteCallback onError = new FavoriteCallback(state, isFav, 1);
            CallbackObserver observer = new CallbackObserver(0, onSuccess, onError);
            request.subscribe(observer);
            state.disposables.add(observer);

            // The icon changes right away, before the request answers.
            updateFavoriteIcon(isFav);
            return true;
        }
        // Any other item goes back and reports the selection as unhandled.
        onBackPressed();
        return false;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The null check means the popup and its 500 ms delayed task are set up only on the first
        // start, not each time the screen returns.
        if (popup == null) {
            popup = new ArticlePopup();
            new Handler().postDelayed(new DelayedTask(this, 11), 500L);
        }
    }

}
