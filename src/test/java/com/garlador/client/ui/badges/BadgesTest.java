/*
 * Follows two routes to the badge screens, with the ApiServer rule supplying each answer. In the
 * first, a feed row opens a member's profile (FilterUserPostsActivity). Once the profile has
 * loaded, its badge line opens MemberBadgesActivity, which requests that member's badges and lists
 * them, and tapping a badge shows a popup with its detail. In the second, the me tab's level line
 * opens AllBadgesActivity, which requests the level rules and lists the levels; its second tab
 * lists the rules' badges under their type name.
 */
package com.garlador.client.ui.badges;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlador.client.ApiServer;
import com.garlador.client.MeTab;
import com.garlador.client.ui.aiChat.AiChatTest;
import com.garlador.client.ui.post.CommunityTest;
import com.garlador.client.ui.post.FilterUserPostsActivity;

import com.garlador.client.R;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.home.HomeFragment;
import app.detail.UserProfileViewModel;
import app.ui.binding.BaseDetailBinding;
import app.ui.binding.HeaderTabsBinding;
import androidx.viewpager2.widget.ViewPager2;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BadgesTest {
    @Rule
    public final ApiServer api = new ApiServer();

    /** A feed post's member: their profile's badge line opens their badges; tapping one shows its detail. */
    @Test
    public void memberBadgesShowThatMembersBadges() {
        // Member id 8 here is the id the badge request must carry, checked after
        // MemberBadgesActivity opens.
        api.answer("v3/post/member/home", "{\"code\":200,\"data\":{\"member\":{\"memberId\":8,\"nickName\":\"Milo's mum\"},\"badgeCount\":1}}");
        api.answer("v3/post/member/badge", "{\"code\":200,\"data\":{\"badgeCount\":1,\"badges\":[{\"badgeId\":5,\"badgeName\":\"First walk\",\"type\":2,\"typeName\":\"Walking\"}]}}");
        // On the feed row, ivShare is the view that opens the poster's profile.
        CommunityTest.row(CommunityTest.openFeed(api)).ivShare.performClick();
        FilterUserPostsActivity profile = MeTab.next(FilterUserPostsActivity.class);
        AiChatTest.sent(api, "v3/post/member/home");
        BaseDetailBinding page = (BaseDetailBinding) profile.binding;
        // A non-null profile means the member/home answer has been applied, so the badge line has
        // its data before it is tapped.
        AiChatTest.waitFor(() -> {
            page.executePendingBindings();
            return ((UserProfileViewModel) profile.viewModel).profile != null;
        });
        page.textView1.performClick();
        MemberBadgesActivity activity = MeTab.next(MemberBadgesActivity.class);
        String body = AiChatTest.sent(api, "v3/post/member/badge");
        assertTrue(body, body.contains("\"memberId\":8"));
        View screen = activity.getWindow().getDecorView();
        AiChatTest.waitFor(() -> AiChatTest.shows(screen, "Walking") && AiChatTest.shows(screen, "First walk"));

        // tapping the badge opens its detail
        View badge = find(screen, "First walk");
        // The matched text view need not be clickable itself; climbing its parents reaches the
        // nearest ancestor with a click listener, which is the badge's row.
        while (!badge.hasOnClickListeners()) {
            badge = (View) badge.getParent();
        }
        badge.performClick();
        // The detail counts as shown only once the popup exists, is showing, and its content
        // contains the badge's name.
        AiChatTest.waitFor(() -> activity.popup != null && activity.popup.isShowing()
                && AiChatTest.shows(activity.popup.getContentView(), "First walk"));
    }

    /** The text view under view that shows text, or null. */
    private static View find(View view, String text) {
        // Matches the whole text exactly and does no layout, unlike AiChatTest.shows; the search
        // is depth first, so the first matching view in child order is returned.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * From the me tab, the level line opens the all-badges screen, which loads the level rules and
     * lists the levels; the rules' badges are kept and its badges tab lists them under their type.
     */
    @Test
    public void allBadgesLoadTheLevelRules() {
        // One level, "Puppy", and one badge of type "Walking": the level is expected on the first
        // tab and the badge on the second.
        api.answer("v4/member/level/rule", "{\"code\":200,\"data\":{\"badgeCount\":1,\"levels\":[{\"id\":1,\"name\":\"Puppy\",\"type\":1,\"minExp\":0,\"maxExp\":100}],"
                + "\"badges\":[{\"badgeId\":5,\"badgeName\":\"First walk\",\"type\":2,\"typeName\":\"Walking\"}]}}");
        MainActivity main = MeTab.openMain(api);
        // Index 3 of the bottom navigation is the me tab, a HomeFragment.
        HomeFragment me = (HomeFragment) AiChatTest.tab(main, 3);
        me.binding.levelText.performClick();
        AllBadgesActivity activity = MeTab.next(AllBadgesActivity.class);
        // The level-rule request is checked only for carrying a uuid field.
        assertTrue(AiChatTest.sent(api, "v4/member/level/rule").contains("\"uuid\""));
        View screen = activity.getWindow().getDecorView();
        AiChatTest.waitFor(() -> AiChatTest.shows(screen, "Puppy"));
        HeaderTabsBinding tabs = (HeaderTabsBinding) activity.binding;
        // Tab 1 is the badges tab; clicking its view goes through the same path as a user's tap.
        tabs.tabLayout.getTabAt(1).view.performClick();
        // The pager scrolls to the new page; waiting for SCROLL_STATE_IDLE makes sure the badges
        // page has settled before its text is checked.
        AiChatTest.waitFor(() -> tabs.viewPager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE
                && AiChatTest.shows(screen, "Walking") && AiChatTest.shows(screen, "First walk"));
    }
}
