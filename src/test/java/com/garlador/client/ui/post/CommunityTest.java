package com.garlador.client.ui.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ApiServer;
import com.garlador.client.R;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.ui.aiChat.AiChatTest;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.post.MemberFollowRepository;
import app.ui.binding.AbstractPageBinding;
import app.ui.binding.PostItemBinding;

/** J13: the community feed and a member's follow lists. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
    @Rule
    public final ApiServer api = new ApiServer();

    @Before
    public void newServerEachTest() {
        MemberFollowRepository.instance = null;
        AppDatabase.switchDatabase(null);
        AppDatabase.switchDatabase(5L);
    }

    @Test
    public void followTabsListTheMembersFollows() {
        api.answer("v3/post/follow/list", "{\"code\":200,\"data\":{\"list\":[{\"memberId\":9,\"nickName\":\"Bella's dad\",\"statusFollowed\":3}]}}");
        PostFollowActivity activity = Robolectric.buildActivity(PostFollowActivity.class, new Intent().putExtra("memberId", 8L)).setup().get();
        String body = api.request("v3/post/follow/list").getBody().readUtf8();
        assertTrue(body, body.contains("\"memberId\":8"));
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals("Followers", tabs.getTabAt(0).getText().toString());
        assertEquals("Following", tabs.getTabAt(1).getText().toString());
        AiChatTest.waitFor(() -> AiChatTest.shows(activity.findViewById(R.id.viewPager), "Bella's dad"));
    }

    /** Opens the feed with one post of member 8 and returns its row. */
    private PostItemBinding feedRow() {
        api.answer("v3/post/list", "{\"code\":200,\"data\":{\"list\":[{\"postId\":31,\"memberId\":8,\"type\":1,\"statusFollowed\":2,"
                + "\"nickName\":\"Milo's mum\",\"content\":\"First walk in the snow\",\"likedCount\":2,\"commentCount\":3}]}}");
        PostsMainActivity activity = Robolectric.buildActivity(PostsMainActivity.class).setup().get();
        RecyclerView list = ((AbstractPageBinding) activity.binding).recyclerView;
        PostItemBinding[] row = new PostItemBinding[1];
        ApiServer.idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (DataBindingUtil.getBinding(list.getChildAt(i)) instanceof PostItemBinding) {
                    row[0] = DataBindingUtil.getBinding(list.getChildAt(i));
                }
            }
            return row[0] != null;
        });
        return row[0];
    }

    @Test
    public void feedShowsPostsAndLikingOneSendsTheLike() {
        api.answer("v3/post/like", "{\"code\":200,\"data\":{\"postId\":31,\"liked\":true,\"likedCount\":3}}");
        PostItemBinding row = feedRow();
        assertEquals("Milo's mum", row.tvPrice.getText().toString());
        assertEquals("First walk in the snow", row.tvPostTitle.getText().toString());
        assertEquals("2 likes", row.tvPostContent.getText().toString());
        assertEquals("3 comments", row.tvAuthorName.getText().toString());
        assertEquals(0.5f, row.tvCreateDate.getAlpha(), 0f);
        assertFalse(row.tvFollow.isChecked());
        row.tvFollow.performClick();
        String body = api.request("v3/post/like").getBody().readUtf8();
        assertTrue(body, body.contains("\"postId\":31") && body.contains("\"like\":true"));
        ApiServer.idleUntil(() -> row.tvFollow.isChecked());
        assertTrue(row.tvFollow.isEnabled());
        api.answer("v3/post/follow", "{\"code\":200,\"data\":{}}");
        row.tvCreateDate.performClick();
        String follow = api.request("v3/post/follow").getBody().readUtf8();
        assertTrue(follow, follow.contains("\"memberId\":8") && follow.contains("\"follow\":false"));
    }

    @Test
    public void refusedLikeLeavesThePostUnliked() {
        api.answer("v3/post/like", "{\"code\":500,\"msg\":\"Try again later\"}");
        PostItemBinding row = feedRow();
        row.tvFollow.performClick();
        api.request("v3/post/like");
        ApiServer.idleUntil(() -> row.tvFollow.isEnabled());
        assertFalse(row.tvFollow.isChecked());
    }
}
