package com.garlador.client.ui.badges;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlador.client.ApiServer;
import com.garlador.client.ui.aiChat.AiChatTest;

import com.garlador.client.R;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.home.HomeFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BadgesTest {
    @Rule
    public final ApiServer api = new ApiServer();

    @Test
    public void memberBadgesShowThatMembersBadges() {
        api.answer("v3/post/member/badge", "{\"code\":200,\"data\":{\"badgeCount\":1,\"badges\":[{\"badgeId\":5,\"badgeName\":\"First walk\",\"type\":2,\"typeName\":\"Walking\"}]}}");
        Intent intent = new Intent().putExtra("member", "{\"memberId\":42,\"nickName\":\"Ann\"}");
        MemberBadgesActivity activity = Robolectric.buildActivity(MemberBadgesActivity.class, intent).setup().get();
        String body = api.request("v3/post/member/badge").getBody().readUtf8();
        assertTrue(body, body.contains("\"memberId\":42"));
        View screen = activity.getWindow().getDecorView();
        ApiServer.idleUntil(() -> AiChatTest.shows(screen, "Walking") && AiChatTest.shows(screen, "First walk"));

        // tapping the badge opens its detail
        View badge = find(screen, "First walk");
        while (!badge.hasOnClickListeners()) {
            badge = (View) badge.getParent();
        }
        badge.performClick();
        ApiServer.idleUntil(() -> activity.popup != null && activity.popup.isShowing());
        assertTrue(AiChatTest.shows(activity.popup.getContentView(), "First walk"));
    }

    /** The text view under view that shows text, or null. */
    private static View find(View view, String text) {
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

    /** From the me tab, the level line opens the all-badges screen, which asks for the level rules. */
    @Test
    public void allBadgesLoadTheLevelRules() {
        api.answer("v4/member/level/rule", "{\"code\":200,\"data\":{\"badgeCount\":1,\"levels\":[{\"id\":1,\"name\":\"Puppy\",\"type\":1,\"minExp\":0,\"maxExp\":100}],"
                + "\"badges\":[{\"badgeId\":5,\"badgeName\":\"First walk\",\"type\":2,\"typeName\":\"Walking\"}]}}");
        MainActivity main = AiChatTest.openMain(api);
        HomeFragment me = (HomeFragment) AiChatTest.tab(main, 3);
        me.binding.levelText.performClick();
        AllBadgesActivity activity = AiChatTest.next(AllBadgesActivity.class);
        api.request("v4/member/level/rule");
        View screen = activity.getWindow().getDecorView();
        AiChatTest.waitFor(() -> AiChatTest.shows(screen, "Puppy"));
    }
}
