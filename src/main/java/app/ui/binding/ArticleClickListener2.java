/*
 * When the view is clicked, the bound item is cast to ArticleEntity and passed with the view to
 * ArticleActivity.shareArticle.
 */
package app.ui.binding;

import android.view.View;

import com.garlador.client.db.entity.ArticleEntity;
import com.garlador.client.ui.trivia.ArticleActivity;

import app.feed.NoOpObserver;

public final class ArticleClickListener2 implements View.OnClickListener {
    public NoOpObserver item;

    @Override public void onClick(View view) {
        ArticleActivity.shareArticle(view, (ArticleEntity) item.item);
    }
}
