package com.garlador.client.ui.task;

import static org.junit.Assert.assertTrue;

import android.view.View;

import android.content.Intent;

import com.garlador.client.ApiServer;
import com.garlador.client.activity.lottery.LuckySpinPrizesActivity;
import com.garlador.client.activity.referrer.GiftAddressActivity;
import com.garlador.client.ui.aiChat.AiChatTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.paging.ui.AppConfig;
import app.ui.binding.AddressFormBinding;
import app.ui.binding.BaseLuckySpinBinding;

@RunWith(RobolectricTestRunner.class)
public class RewardsTest {
    @Rule
    public final ApiServer api = new ApiServer();

    /** Not yet signed today: the screen signs in at once and lists the pawprint tasks from the server. */
    @Test
    public void checkInSignsInAndShowsThePawprintTasks() {
        api.answer("v3/member/sign/list", "{\"code\":200,\"data\":{\"signToday\":false,\"signDays\":2,"
                + "\"signList\":[{\"day\":0,\"pawprints\":5,\"sign\":true}]}}");
        api.answer("v3/member/sign/today", "{\"code\":200,\"data\":{\"signDays\":3,\"pawprintsSign\":5}}");
        api.answer("v3/event/pawprints/task", "{\"code\":200,\"data\":[{\"id\":1,\"title\":\"Walk your dog\",\"pawprints\":10},"
                + "{\"id\":2,\"title\":\"Add a note\",\"pawprints\":5,\"completed\":true}]}");
        AppConfig.firstLaunch = true;
        try {
            CheckInActivity activity = Robolectric.buildActivity(CheckInActivity.class).setup().get();
            assertTrue(api.request("v3/member/sign/today").getBody().readUtf8().contains("\"uuid\""));
            View list = ((BaseLuckySpinBinding) activity.binding).mListView;
            ApiServer.idleUntil(() -> AiChatTest.shows(list, "Walk your dog") && AiChatTest.shows(list, "Add a note"));
        } finally {
            AppConfig.firstLaunch = false;
        }
    }

    @Test
    public void luckySpinPrizesLoadFromServer() {
        Robolectric.buildActivity(LuckySpinPrizesActivity.class).setup();
        assertTrue(api.request("v3/gift/my/list").getBody().readUtf8().contains("\"size\":"));
    }

    @Test
    public void giftAddressIsSavedWhole() {
        api.answer("v2/shop/address/edit", "{\"code\":200,\"data\":{}}");
        Intent intent = new Intent().putExtra("params", "{\"firstName\":\"Ann\",\"lastName\":\"Lee\",\"country\":\"US\","
                + "\"province\":\"CA\",\"city\":\"Fresno\",\"address1\":\"1 Main St\",\"zip\":\"93650\"}");
        GiftAddressActivity activity = Robolectric.buildActivity(GiftAddressActivity.class, intent).setup().get();
        ((AddressFormBinding) activity.binding).mboundView11.performClick();
        String body = api.request("v2/shop/address/edit").getBody().readUtf8();
        assertTrue(body, body.contains("\"address\":{") && body.contains("\"city\":\"Fresno\"") && body.contains("\"zip\":\"93650\""));
    }
}
