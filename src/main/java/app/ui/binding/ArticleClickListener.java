/*
 * On click, shares the presenter's cached ArticleRecord through ArticleActivity.shareArticle and
 * does nothing while no record is cached; presenter must be set before the first click.
 */
package app.ui.binding;

import android.view.View;

import com.garlador.client.ui.trivia.ArticleActivity;

import app.detail.PostViewModel;
import app.model2.ArticleRecord;

public final class ArticleClickListener implements View.OnClickListener{
    public PostViewModel presenter;
    @Override
    public void onClick(View view){
        final ArticleRecord cachedTags=this.presenter.cachedTags;
        if(cachedTags==null) return;
        ArticleActivity.shareArticle(view,cachedTags);
    }
}
