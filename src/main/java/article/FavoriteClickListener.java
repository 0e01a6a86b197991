package article;

import android.view.View;

import com.garlador.client.ui.trivia.ArticleActivity;

/**
 * The favorite icon of the article screen's own layout: it acts like the favorite menu item.
 */
public final class FavoriteClickListener implements View.OnClickListener {
    public final ArticleActivity activity;

    public FavoriteClickListener(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.favoriteItem != null) {
            activity.onOptionsItemSelected(activity.favoriteItem);
        }
    }
}
