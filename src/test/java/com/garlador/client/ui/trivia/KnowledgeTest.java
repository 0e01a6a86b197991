package com.garlador.client.ui.trivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ApiServer;
import com.garlador.client.R;
import com.garlador.client.ui.favorites.MyFavoritesListActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.repository.FavoriteRepository;
import app.ui.binding.EmptyListBinding2;
import app.ui.binding.ListItemBinding7;
import article.ImageLoadState;

/** J22: knowledge articles and favourites. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeTest {
    @Rule
    public final ApiServer api = new ApiServer();

    @Before
    public void newServerEachTest() {
        FavoriteRepository.instance = null;
    }

    private ArticleActivity openArticle() {
        Intent intent = new Intent().putExtra("id", "7").putExtra("url", "https://x.example/7").putExtra("f", "false");
        return Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
    }

    private static MenuItem star(ArticleActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.shareMenuItem);
    }

    @Test
    public void favouriteIsListedAndRemovedFromItsMenu() {
        api.answer("v3/knowledge/favorite/list",
                "{\"code\":200,\"data\":{\"list\":[{\"knowledgeId\":7,\"title\":\"Brushing teeth\",\"url\":\"https://x/7\",\"favorite\":true,\"timeFavorite\":5}]}}");
        MyFavoritesListActivity activity = Robolectric.buildActivity(MyFavoritesListActivity.class).setup().get();
        String body = api.request("v3/knowledge/favorite/list").getBody().readUtf8();
        assertTrue(body, body.contains("\"size\""));
        RecyclerView list = ((EmptyListBinding2) activity.binding).recyclerView;
        ApiServer.idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() == 1;
        });
        ListItemBinding7 row = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("Brushing teeth", ((TextView) row.imageView).getText().toString());
        list.getChildAt(0).performClick();
        assertTrue(activity.popupMenu.isShowing());

        // the row's menu removes the article from the favourites
        api.answer("v3/knowledge/favorite/edit", "{\"code\":200,\"data\":{}}");
        activity.popupMenu.binding.executePendingBindings();
        ((ViewGroup) activity.popupMenu.getContentView()).getChildAt(0).performClick();
        String edit = api.request("v3/knowledge/favorite/edit").getBody().readUtf8();
        assertTrue(edit, edit.contains("\"knowledgeId\":7") && edit.contains("\"favorite\":false"));
        ApiServer.idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getAdapter().getItemCount() == 0;
        });
    }

    @Test
    public void starOnArticleAddsFavourite() {
        api.answer("v3/knowledge/favorite/edit", "{\"code\":200,\"data\":{}}");
        ArticleActivity activity = openArticle();
        MenuItem star = star(activity);
        assertEquals(activity.getString(R.string.favorite), star.getTitle().toString());
        activity.onOptionsItemSelected(star);
        String body = api.request("v3/knowledge/favorite/edit").getBody().readUtf8();
        assertTrue(body, body.contains("\"knowledgeId\":7") && body.contains("\"favorite\":true"));
        ApiServer.idleUntil(() -> Boolean.TRUE.equals(((ImageLoadState) activity.viewModel).favoriteLiveData.getValue()));
        assertEquals(activity.getString(R.string.favorited), star.getTitle().toString());
    }

    @Test
    public void refusedFavouriteFlipsTheStarBack() {
        api.answer("v3/knowledge/favorite/edit", "{\"code\":500,\"msg\":\"busy\"}");
        ArticleActivity activity = openArticle();
        MenuItem star = star(activity);
        activity.onOptionsItemSelected(star);
        assertEquals(activity.getString(R.string.favorited), star.getTitle().toString());
        api.request("v3/knowledge/favorite/edit");
        ApiServer.idleUntil(() -> star.getTitle().toString().equals(activity.getString(R.string.favorite)));
    }
}
