/*
 * Drives knowledge articles and their favourites through the screens under Robolectric, with
 * canned server answers registered on the ApiServer rule before the screen that needs them opens.
 * openArticle reaches the article screen by tapping the pets tab's banner, and star waits for the
 * toolbar item that toggles the favourite. The tests then check the request bodies the app sent
 * and what the list or the item's title shows after the server answers.
 */
package com.garlador.client.ui.trivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garlador.client.ApiServer;
import com.garlador.client.MeTab;
import com.garlador.client.R;
import com.garlador.client.ui.aiChat.AiChatTest;
import com.garlador.client.ui.favorites.MyFavoritesListActivity;
import com.garlador.client.ui.post.CommunityTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.repository.FavoriteRepository;
import app.ui.binding.CouponDetailsBinding;
import app.ui.binding.EmptyListBinding2;
import app.ui.binding.HomeFragmentBinding;
import app.ui.binding.ListItemBinding7;
import article.ImageLoadState;

/** Knowledge articles (from the pets tab's banner) and favourites (from the me tab). */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeTest {
    @Rule
    public final ApiServer api = new ApiServer();

    @Before
    public void newServerEachTest() {
        // The static field survives from one test to the next in the same process, so it is
        // cleared before each test.
        FavoriteRepository.instance = null;
    }

    /** The pets tab shows the server's knowledge article as a banner; a tap on it opens the article. */
    private ArticleActivity openArticle() {
        // Empty event banners and an empty lost-pet list leave the knowledge article, id 7, as the
        // banner item that gets clicked.
        api.answer("v2/event/banner", "{\"code\":200,\"data\":[]}");
        api.answer("v3/knowledge/banner", "{\"code\":200,\"data\":{\"knowledgeId\":7,\"title\":\"Brushing teeth\",\"url\":\"https://x.example/7\",\"favorite\":false}}");
        api.answer("v3/post/lost/near/list", "{\"code\":200,\"data\":{\"list\":[]}}");
        ViewPager2 banners = ((HomeFragmentBinding) CommunityTest.petsTab(api).binding).pagerBanner;
        // Banners load asynchronously, so the click waits until the pager shows the article's
        // title.
        AiChatTest.waitFor(() -> AiChatTest.shows(banners, "Brushing teeth"));
        ((RecyclerView) banners.getChildAt(0)).getChildAt(0).performClick();
        // MeTab.next takes the activity that the banner click started.
        return MeTab.next(ArticleActivity.class);
    }

    private static MenuItem star(ArticleActivity activity) {
        // the toolbar builds its menu on a frame
        AiChatTest.waitFor(() -> activity.favoriteItem != null);
        // The favourite toggle sits under the shareMenuItem id; reading it from the toolbar's menu
        // gives the title the user sees.
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.shareMenuItem);
    }

    @Test
    public void favouriteIsListedAndRemovedFromItsMenu() {
        // The list holds one article, id 7, already marked favourite; the edit request later
        // removes this same article.
        api.answer("v3/knowledge/favorite/list",
                "{\"code\":200,\"data\":{\"list\":[{\"knowledgeId\":7,\"title\":\"Brushing teeth\",\"url\":\"https://x/7\",\"favorite\":true,\"timeFavorite\":5}]}}");
        ((CouponDetailsBinding) MeTab.open(api, 5L, 0).binding).itemLayout.performClick();
        MyFavoritesListActivity activity = MeTab.next(MyFavoritesListActivity.class);
        // The list request has to carry a page size field; the body becomes the failure message if
        // it does not.
        String body = api.request("v3/knowledge/favorite/list").getBody().readUtf8();
        assertTrue(body, body.contains("\"size\""));
        RecyclerView list = ((EmptyListBinding2) activity.binding).recyclerView;
        // The list gets no real layout pass here, so each poll measures and lays it out at
        // 1080x1920 until its single row is bound as a child.
        ApiServer.idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() == 1;
        });
        ListItemBinding7 row = DataBindingUtil.getBinding(list.getChildAt(0));
        // The row's title is read from the binding field, cast to TextView.
        assertEquals("Brushing teeth", ((TextView) row.imageView).getText().toString());
        // Tapping a row opens its popup menu rather than the article.
        list.getChildAt(0).performClick();
        assertTrue(activity.popupMenu.isShowing());

        // the row's menu removes the article from the favourites
        api.answer("v3/knowledge/favorite/edit", "{\"code\":200,\"data\":{}}");
        // Flushing the popup's binding creates its menu rows as children before the first one is
        // clicked.
        activity.popupMenu.binding.executePendingBindings();
        ((ViewGroup) activity.popupMenu.getContentView()).getChildAt(0).performClick();
        String edit = api.request("v3/knowledge/favorite/edit").getBody().readUtf8();
        // Removing sends the same id with favorite set to false.
        assertTrue(edit, edit.contains("\"knowledgeId\":7") && edit.contains("\"favorite\":false"));
        // This checks the adapter's count rather than the child count, because an emptied list has
        // no child left to count.
        ApiServer.idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getAdapter().getItemCount() == 0;
        });
    }

    @Test
    public void starOnArticleAddsFavourite() {
        // The edit answer is registered first, since tapping the star sends the request straight
        // away.
        api.answer("v3/knowledge/favorite/edit", "{\"code\":200,\"data\":{}}");
        ArticleActivity activity = openArticle();
        MenuItem star = star(activity);
        // An article that is not yet a favourite shows the favorite title; it reads favorited only
        // once the view model's live data turns true.
        assertEquals(activity.getString(R.string.favorite), star.getTitle().toString());
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.shareMenuItem, 0);
        String body = api.request("v3/knowledge/favorite/edit").getBody().readUtf8();
        assertTrue(body, body.contains("\"knowledgeId\":7") && body.contains("\"favorite\":true"));
        AiChatTest.waitFor(() -> Boolean.TRUE.equals(((ImageLoadState) activity.viewModel).favoriteLiveData.getValue()));
        assertEquals(activity.getString(R.string.favorited), star.getTitle().toString());
    }

    @Test
    public void refusedFavouriteFlipsTheStarBack() {
        // A 500 code is the refusal that the star has to undo.
        api.answer("v3/knowledge/favorite/edit", "{\"code\":500,\"msg\":\"busy\"}");
        ArticleActivity activity = openArticle();
        MenuItem star = star(activity);
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.shareMenuItem, 0);
        // The title switches to favorited right after the tap, before the server answers; the
        // refusal has to turn it back.
        assertEquals(activity.getString(R.string.favorited), star.getTitle().toString());
        // Reading the request confirms the edit was sent before the test waits for the title to
        // return to favorite.
        api.request("v3/knowledge/favorite/edit");
        AiChatTest.waitFor(() -> star.getTitle().toString().equals(activity.getString(R.string.favorite)));
    }
}
