package com.garlador.client.ui.badges;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.garlador.client.ApiServer;
import com.garlador.client.ui.aiChat.AiChatTest;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.UserEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.paging.ui.AppConfig;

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
    }

    /** A signed-in user's all-badges screen asks for the level rules. */
    @Test
    public void allBadgesLoadTheLevelRules() {
        UserEntity user = new UserEntity();
        user.setMemberId(7L);
        AppCache.getInstance().putObject(user, "onlineuser");
        AppConfig.firstLaunch = true;
        try {
            Robolectric.buildActivity(AllBadgesActivity.class).setup();
            api.request("v4/member/level/rule");
        } finally {
            AppConfig.firstLaunch = false;
        }
    }
}
