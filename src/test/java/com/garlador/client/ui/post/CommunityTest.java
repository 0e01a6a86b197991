/*
 * Robolectric tests that drive the community screens through their views against the stubbed
 * ApiServer rule. Each test registers canned JSON answers per endpoint path, then reaches a screen
 * by taps. It then asserts on the request bodies the app sent and on the text the views show. The
 * public static helpers petsTab, openFeed and row build the shared path from the main screen
 * through the pets tab to the feed's post row. Every asynchronous step is awaited through
 * AiChatTest.waitFor, with a condition on views or view-model values. Answers are registered
 * before the tap that triggers their request.
 */
package com.garlador.client.ui.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garlador.client.ApiServer;
import com.garlador.client.MeTab;
import com.garlador.client.R;
import com.garlador.client.libmeitu.ui.MeituMainActivity;
import com.garlador.client.services.UploadService;
import com.garlador.client.ui.camera.ImageUpdateActivity;
import com.garlador.client.ui.meitu.MeituShareActivity;
import com.garlador.client.ui.meitu.ArtMainActivity;
import com.garlador.client.ui.aiChat.AiChatTest;
import com.garlador.client.ui.art.ArtDetailActivity;
import com.garlador.client.ui.art.ArtFragment;
import com.garlador.client.ui.family.FamilyFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.util.ArrayList;

import app.detail.PostListPresenter;
import app.detail.PostViewModel;
import app.camera2.ImageUpdateViewModel;
import app.emoji.picker.PhotoEditorViewModel;
import app.post.MemberFollowRepository;
import app.ui.binding.AbstractPageBinding;
import app.ui.binding.BaseDetailBinding;
import app.ui.binding.ContentListBinding;
import app.ui.binding.HomeFragmentBinding;
import app.ui.binding.PagerItemBinding;
import app.ui.binding.PostCommentBinding;
import app.ui.binding.PetCardBinding4;
import app.ui.binding.PostItemBinding;

/** The community feed and a member's follow lists. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
    /**
     * JUnit 4 builds a new test object for each test method, so each test gets its own ApiServer
     * and its own set of answers.
     */
    @Rule
    public final ApiServer api = new ApiServer();

    @Before
    public void newServerEachTest() {
        // The field is static and outlives the test object, so it is cleared before each test;
        // otherwise a repository from an earlier test could carry its state into this one.
        MemberFollowRepository.instance = null;
    }

    @Test
    public void memberProfileListsPostsAndOpensTheFollowTabs() {
        api.answer("v3/post/follow/list", "{\"code\":200,\"data\":{\"list\":[{\"memberId\":9,\"nickName\":\"Bella's dad\",\"statusFollowed\":3}]}}");
        // Post 31 in openFeed's answer belongs to member 8, so tapping its share icon leads to
        // member 8's profile.
        PostsMainActivity feed = openFeed(api);
        row(feed).ivShare.performClick();
        FilterUserPostsActivity profile = MeTab.next(FilterUserPostsActivity.class);
        BaseDetailBinding page = (BaseDetailBinding) profile.binding;
        // Bindings are flushed inside the poll because frames do not run by themselves here;
        // without it the list could never show the post's text.
        AiChatTest.waitFor(() -> {
            page.executePendingBindings();
            return AiChatTest.shows(page.recyclerView, "First walk in the snow");
        });
        page.textView5.performClick();
        PostFollowActivity follows = MeTab.next(PostFollowActivity.class);
        String body = AiChatTest.sent(api, "v3/post/follow/list");
        // The follow list is requested for member 8, the profile's member, and not for member 9,
        // who only appears in the canned answer.
        assertTrue(body, body.contains("\"memberId\":8"));
        TabLayout tabs = follows.findViewById(R.id.tabLayout);
        assertEquals("Followers", tabs.getTabAt(0).getText().toString());
        assertEquals("Following", tabs.getTabAt(1).getText().toString());
        // The follow pager shows member 9's nickname from the answer registered at the start of
        // the test.
        AiChatTest.waitFor(() -> AiChatTest.shows(follows.findViewById(R.id.viewPager), "Bella's dad"));
    }

    @Test
    public void galleryPostOpensItsDetailAmongTheRelatedPosts() {
        // The banner's router points at the art index with routerType 1, and the test expects
        // tapping it to open ArtMainActivity.
        api.answer("v2/event/banner", "{\"code\":200,\"data\":[{\"id\":3,\"image\":\"b/3.jpg\",\"title\":\"Pet art\","
                + "\"router\":\"https://www.petcare.example/app/art/index\",\"routerType\":1}]}");
        // The knowledge banner and near-lost lists get empty answers, so the pets tab's other
        // requests have an answer while it loads.
        api.answer("v3/knowledge/banner", "{\"code\":200}");
        api.answer("v3/post/lost/near/list", "{\"code\":200,\"data\":{\"list\":[]}}");
        api.answer("v3/post/list", "{\"code\":200,\"data\":{\"list\":[{\"postId\":32,\"memberId\":8,\"type\":2,"
                + "\"nickName\":\"Milo's mum\",\"content\":\"Milo in watercolour\"},{\"postId\":33,\"memberId\":8,\"type\":2,"
                + "\"nickName\":\"Milo's mum\",\"content\":\"Milo in ink\"}]}}");
        ViewPager2 banners = ((HomeFragmentBinding) petsTab(api).binding).pagerBanner;
        // Child 0 of a ViewPager2 is its internal RecyclerView, whose children are the banner
        // pages.
        RecyclerView bannerRows = (RecyclerView) banners.getChildAt(0);
        // The condition needs both that no view under the pager shows "-" and that at least one
        // banner page exists before the first page is bound and clicked.
        AiChatTest.waitFor(() -> !AiChatTest.shows(banners, "-") && bannerRows.getChildCount() > 0);
        DataBindingUtil.getBinding(bannerRows.getChildAt(0)).executePendingBindings();
        bannerRows.getChildAt(0).performClick();
        ArtMainActivity gallery = MeTab.next(ArtMainActivity.class);
        // The gallery's ArtFragment sits in the R.id.main container, and its listView is the grid
        // of posts from the v3/post/list answer.
        RecyclerView grid = ((ArtFragment) gallery.getSupportFragmentManager().findFragmentById(R.id.main)).binding.listView;
        AiChatTest.waitFor(() -> {
            for (int i = 0; i < grid.getChildCount(); i++) {
                DataBindingUtil.getBinding(grid.getChildAt(i)).executePendingBindings();
            }
            // The wait holds only once both type-2 posts are bound, so index 1 below is post 33.
            return AiChatTest.shows(grid, "Milo's mum") && grid.getChildCount() == 2;
        });
        // the second post opens its detail, among the posts the gallery listed
        grid.getChildAt(1).performClick();
        ArtDetailActivity detail = MeTab.next(ArtDetailActivity.class);
        PagerItemBinding page = (PagerItemBinding) detail.binding;
        // Tapping the second grid cell opens the detail pager at position 1, and the pager holds
        // both listed posts.
        AiChatTest.waitFor(() -> page.pager.getCurrentItem() == 1);
        assertEquals(2, page.pager.getAdapter().getItemCount());
        assertTrue(AiChatTest.sent(api, "v3/post/detail").contains("\"postId\":33"));
        assertTrue(AiChatTest.shows(page.getRoot(), "Milo's mum"));
        // swiped to, the related post before it loads its detail
        api.requests.clear();
        page.pager.setCurrentItem(0);
        assertTrue(AiChatTest.sent(api, "v3/post/detail").contains("\"postId\":32"));
    }

    /** The pets tab of the main screen, for a user who let the app have location and notifications. */
    public static FamilyFragment petsTab(ApiServer api) {
        // Location and notification permissions are granted before MeTab.openMain, so the main
        // screen starts with them already held; tab 0 is the pets tab.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.POST_NOTIFICATIONS");
        return (FamilyFragment) AiChatTest.tab(MeTab.openMain(api), 0);
    }

    /**
     * Opens the feed from the start as a user does: the pets tab's header scrolled up (its app bar
     * collapsed) opens the community, whose posts list holds one post of member 8.
     */
    public static PostsMainActivity openFeed(ApiServer api) {
        // The pets tab and the feed both read v3/post/list, so this answer is registered before
        // either opens; member 8 and post 31 are what the other tests assert on.
        api.answer("v3/post/list", "{\"code\":200,\"data\":{\"list\":[{\"postId\":31,\"memberId\":8,\"type\":1,\"statusFollowed\":2,"
                + "\"nickName\":\"Milo's mum\",\"content\":\"First walk in the snow\",\"likedCount\":2,\"commentCount\":3}]}}");
        FamilyFragment pets = petsTab(api);
        // the posts the pets tab fetched are written and listed again before the user acts on them
        AiChatTest.waitFor(() -> Boolean.TRUE.equals(pets.viewModel.hasMore.getValue()));
        ((HomeFragmentBinding) pets.binding).appBar.setExpanded(false, false);
        AiChatTest.waitFor(() -> AiChatTest.shows(pets.requireView(), "First walk in the snow"));
        PostsMainActivity feed = MeTab.next(PostsMainActivity.class);
        // The feed's view model is cast to PostListPresenter; its hasMore becoming true is taken
        // as the feed's first page being listed.
        AiChatTest.waitFor(() -> Boolean.TRUE.equals(((PostListPresenter) feed.viewModel).hasMore.getValue()));
        return feed;
    }

    /** The row of the feed's post, once shown, with its bindings drawn (frames run only on demand). */
    public static PostItemBinding row(PostsMainActivity feed) {
        RecyclerView list = ((AbstractPageBinding) feed.binding).recyclerView;
        AiChatTest.waitFor(() -> AiChatTest.shows(list, "First walk in the snow"));
        // The loop scans children from index 0 for the first one whose binding is a
        // PostItemBinding, since the list may hold rows of other binding types; the wait above
        // makes sure the post is shown before the scan starts.
        for (int i = 0; ; i++) {
            if (DataBindingUtil.getBinding(list.getChildAt(i)) instanceof PostItemBinding) {
                PostItemBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
                // Pending bindings are run before returning, so callers read bound text and click
                // handlers wired to this post.
                row.executePendingBindings();
                return row;
            }
        }
    }

    @Test
    public void feedPostIsLikedFollowedAndCommented() throws Exception {
        api.answer("v3/post/like", "{\"code\":200,\"data\":{\"postId\":31,\"liked\":true,\"likedCount\":3}}");
        api.answer("v3/post/comment/list", "{\"code\":200,\"data\":{\"list\":[{\"commentId\":5,\"postId\":31,\"memberId\":9,"
                + "\"nickName\":\"Bella's dad\",\"content\":\"Lovely snow\"}]}}");
        // All three answers are registered before the feed opens; the follow answer is added
        // later, just before its tap.
        api.answer("v3/post/comment/add", "{\"code\":200,\"data\":{\"commentId\":6}}");
        PostsMainActivity feed = openFeed(api);
        PostItemBinding row = row(feed);
        // tvPrice holds the nickname, tvPostContent the likes built from likedCount 2, and
        // tvAuthorName the comments built from commentCount 3.
        assertEquals("Milo's mum", row.tvPrice.getText().toString());
        assertEquals("2 likes", row.tvPostContent.getText().toString());
        assertEquals("3 comments", row.tvAuthorName.getText().toString());
        // The alpha is compared with zero tolerance, so it must be exactly 0.5.
        assertEquals(0.5f, row.tvCreateDate.getAlpha(), 0f);
        assertFalse(row.tvFollow.isChecked());
        // the post tapped is marked liked (a later listing of the feed may bind a fresh copy)
        PostViewModel post = row.mHeadData;
        row.tvFollow.performClick();
        String body = AiChatTest.sent(api, "v3/post/like");
        assertTrue(body, body.contains("\"postId\":31") && body.contains("\"like\":true"));
        // The wait also needs tvFollow enabled again, so the like's answer has been handled before
        // the next tap.
        AiChatTest.waitFor(() -> post.post.isLiked() && row.tvFollow.isEnabled());
        api.answer("v3/post/follow", "{\"code\":200,\"data\":{}}");
        // The row is looked up again, since the list may have rebound its views after the like.
        row(feed).tvCreateDate.performClick();
        String follow = AiChatTest.sent(api, "v3/post/follow");
        // With statusFollowed 2 in the feed's answer, the follow tap sends follow false for the
        // author, member 8.
        assertTrue(follow, follow.contains("\"memberId\":8") && follow.contains("\"follow\":false"));

        // the post's comments open in the panel; its input sends a comment
        row(feed).titleName.performClick();
        AiChatTest.waitFor(() -> AiChatTest.shows(feed.topList, "Lovely snow"));
        feed.actionText.performClick();
        // The comment input is the content of the last popup window the application shadow
        // recorded.
        PostCommentBinding input = DataBindingUtil.getBinding(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        input.inputView.setText("So white!");
        // The binding is flushed after typing and before the send tap.
        input.executePendingBindings();
        input.titleView.performClick();
        String comment = AiChatTest.sent(api, "v3/post/comment/add");
        assertTrue(comment, comment.contains("\"postId\":31") && comment.contains("\"content\":\"So white!\""));

        // a new post: the feed's add button opens the picker; the pictures picked go to the
        // photo editor, whose save-and-share step hands the shown one to the pet's moments; published
        // there, it is allocated a community entry and goes up with the uploaded picture's path
        AiChatTest.tap(((AbstractPageBinding) feed.binding).avatarImage);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent picker = app.getNextStartedActivity();
        assertEquals("com.donkingliang.imageselector.ImageSelectorActivity", picker.getComponent().getClassName());
        // The two photos are written to the cache directory with their dimensions swapped, 40 by
        // 30 and 30 by 40, so their order can be told apart.
        File snow = AiChatTest.photo(feed.getCacheDir(), "snow.png", 40, 30), sled = AiChatTest.photo(feed.getCacheDir(), "sled.png", 30, 40);
        AiChatTest.pick(feed, picker, snow, sled);
        MeituMainActivity editor = MeTab.next(MeituMainActivity.class);
        // The editor receives the picked files as Uris in the order they were picked.
        ArrayList<Uri> images = editor.getIntent().getParcelableArrayListExtra("images");
        assertEquals(Uri.fromFile(snow), images.get(0));
        assertEquals(Uri.fromFile(sled), images.get(1));
        // The save-and-share button is tapped only once the editor's view model holds a bitmap.
        AiChatTest.waitFor(() -> ((PhotoEditorViewModel) editor.viewModel).getCachedBitmap() != null);
        editor.findViewById(R.id.btn_save_share).performClick();
        AiChatTest.waitFor(() -> app.peekNextStartedActivity() != null);
        MeTab.next(MeituShareActivity.class).findViewById(R.id.id_7f0a00b6).performClick();
        ImageUpdateActivity publish = MeTab.next(ImageUpdateActivity.class);
        ((PetCardBinding4) publish.binding).titleText.performClick();
        AiChatTest.waitFor(() -> publish.popup != null && publish.popup.isShowing());
        RecyclerView pets = ((ContentListBinding) publish.popup.binding).listView;
        // The pet list is ready when it shows "Rex" or holds exactly one row; the first row is
        // then chosen.
        AiChatTest.waitFor(() -> AiChatTest.shows(pets, "Rex") || pets.getChildCount() == 1);
        pets.getChildAt(0).performClick();
        // The answer calls chain on the ApiServer, and all three are in place before the publish
        // tap.
        api.answer("v1/community/alloc", "{\"code\":200,\"data\":{\"communityIds\":[101]}}")
                .answer("v1/file/upload", "{\"code\":200,\"data\":{\"url\":\"/m/101.jpg\"}}")
                .answer("v1/community/add", "{\"code\":200,\"data\":{}}");
        ((PetCardBinding4) publish.binding).actionButton.performClick();
        // The alloc request asks for exactly one entry, and its answer hands back community id
        // 101.
        assertEquals("{\"quantity\":1}", AiChatTest.sent(api, "v1/community/alloc"));
        // the moment is queued; the service last started, the upload service, sends its picture
        AiChatTest.waitFor(() -> Boolean.TRUE.equals(((ImageUpdateViewModel) publish.viewModel).uploadSuccess.getValue()));
        Intent upload = null;
        // All started services are drained and only the last one is kept, since the upload service
        // is expected to be started last.
        for (Intent started; (started = app.getNextStartedService()) != null; ) {
            upload = started;
        }
        assertEquals(UploadService.class.getName(), upload.getComponent().getClassName());
        // Robolectric does not run started services by itself, so the service is built from the
        // recorded intent and given one start command with flags 0 and start id 1.
        Robolectric.buildService(UploadService.class, upload).create().startCommand(0, 1);
        String added = AiChatTest.sent(api, "v1/community/add");
        // The add request joins the allocated id 101, pet 7 from the chosen row, and the url that
        // the upload's answer returned.
        assertTrue(added, added.contains("\"communityId\":101") && added.contains("\"petId\":7") && added.contains("\"image\":\"/m/101.jpg\""));
    }

    @Test
    public void fullCommentPageWithoutCursorGoesOnAfterItsLastComment() {
        // a full first page of comments 1 to 20, whose answer names no cursor
        StringBuilder comments = new StringBuilder();
        // Ids run from 1 to 20; a comma is put before every entry except the first, which keeps
        // the JSON array valid.
        for (int id = 1; id <= 20; id++) {
            comments.append(id == 1 ? "" : ",").append("{\"commentId\":").append(id).append(",\"postId\":31,\"memberId\":9,")
                    .append("\"nickName\":\"Bella's dad\",\"content\":\"Comment ").append(id).append("\"}");
        }
        api.answer("v3/post/comment/list", "{\"code\":200,\"data\":{\"list\":[" + comments + "]}}");
        PostsMainActivity feed = openFeed(api);
        row(feed).titleName.performClick();
        // Request bodies are cloned before reading, since reading the recorded buffer directly
        // would consume it for later lookups.
        AiChatTest.waitFor(() -> api.requests.stream().anyMatch(r -> r.getPath().equals("/api/v3/post/comment/list")
                && r.getBody().clone().readUtf8().contains("moreData")));
        // After the second page has been requested, an empty list is answered so that any further
        // page ends the listing.
        api.answer("v3/post/comment/list", "{\"code\":200,\"data\":{\"list\":[]}}");
        // the next page is asked for after the last comment shown, not after the post
        String next = api.requests.stream().filter(r -> r.getPath().equals("/api/v3/post/comment/list"))
                .map(r -> r.getBody().clone().readUtf8()).filter(body -> body.contains("moreData")).findFirst().get();
        // With no cursor in the answer, the next page's moreData is "20", the id of the last
        // comment shown, given as a string.
        assertTrue(next, next.contains("\"moreData\":\"20\"") && next.contains("\"postId\":31"));
    }

    @Test
    public void refusedLikeLeavesThePostUnliked() {
        // Code 500 is answered, so the like is refused.
        api.answer("v3/post/like", "{\"code\":500,\"msg\":\"Try again later\"}");
        PostItemBinding row = row(openFeed(api));
        PostViewModel post = row.mHeadData;
        row.tvFollow.performClick();
        AiChatTest.sent(api, "v3/post/like");
        // Waiting for the button to be enabled again ensures the refusal has been handled before
        // the like state is read.
        AiChatTest.waitFor(() -> row.tvFollow.isEnabled());
        assertFalse(post.post.isLiked());
    }
}
