package com.garlador.client.ui.badges;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.garlador.client.ApiServer;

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
    public void memberBadgesAreAskedForThatMember() {
        Intent intent = new Intent().putExtra("member", "{\"memberId\":42,\"nickName\":\"Ann\"}");
        Robolectric.buildActivity(MemberBadgesActivity.class, intent).setup();
        String body = api.request("v3/post/member/badge").getBody().readUtf8();
        assertTrue(body, body.contains("\"memberId\":42"));
    }
}
