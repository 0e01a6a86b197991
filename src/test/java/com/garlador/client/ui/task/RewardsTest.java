package com.garlador.client.ui.task;

import static org.junit.Assert.assertTrue;

import android.view.View;

import android.content.Intent;

import static org.robolectric.Shadows.shadowOf;

import com.garlador.client.ApiServer;
import com.garlador.client.R;
import com.garlador.client.activity.lottery.LuckySpinPrizesActivity;
import com.garlador.client.activity.referrer.GiftAddressActivity;
import com.garlador.client.activity.referrer.ReferMainActivity2;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.family.FamilyFragment;
import com.garlador.client.ui.aiChat.AiChatTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.navigation.fragment.NavHostFragment;

import app.ui.binding.HomeFragmentBinding;
import app.ui.binding.AddressFormBinding;
import app.ui.binding.BaseLuckySpinBinding;

@RunWith(RobolectricTestRunner.class)
public class RewardsTest {
    @Rule
    public final ApiServer api = new ApiServer();

    /**
     * From the pets tab's check-in button: not yet signed today, the screen signs in at once, shows
     * the signed popup, loads the spin tickets and lists the pawprint tasks from the server.
     */
    @Test
    public void checkInSignsInAndShowsThePawprintTasks() {
        api.answer("v3/member/sign/list", "{\"code\":200,\"data\":{\"signToday\":false,\"signDays\":2,"
                + "\"signList\":[{\"day\":0,\"pawprints\":5,\"sign\":true}]}}");
        api.answer("v3/member/sign/today", "{\"code\":200,\"data\":{\"signDays\":3,\"pawprintsSign\":5,\"pawprints\":25}}");
        api.answer("v3/gift/times", "{\"code\":200,\"data\":{\"times\":1}}");
        api.answer("v3/event/pawprints/task", "{\"code\":200,\"data\":[{\"id\":1,\"title\":\"Walk your dog\",\"pawprints\":10},"
                + "{\"id\":2,\"title\":\"Add a note\",\"pawprints\":5,\"completed\":true}]}");
        MainActivity main = AiChatTest.openMain(api);
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.host);
        FamilyFragment pets = (FamilyFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        ((HomeFragmentBinding) pets.binding).buttonDelete.performClick();
        CheckInActivity activity = AiChatTest.next(CheckInActivity.class);
        assertTrue(AiChatTest.sent(api, "v3/member/sign/today").contains("\"uuid\""));
        AiChatTest.waitFor(() -> activity.popup != null && activity.popup.isShowing());
        assertTrue(AiChatTest.sent(api, "v3/gift/times").contains("\"type\":3"));
        View list = ((BaseLuckySpinBinding) activity.binding).mListView;
        AiChatTest.waitFor(() -> AiChatTest.shows(list, "Walk your dog") && AiChatTest.shows(list, "Add a note"));
    }

    @Test
    public void luckySpinPrizesLoadFromServer() {
        api.answer("v3/gift/my/list", "{\"code\":200,\"data\":{\"list\":[{\"recordId\":1,\"giftId\":3,\"giftName\":\"Chew toy\",\"giftType\":1,\"timeAdd\":1765000000000,\"activityId\":9}]}}");
        // the lucky spin's prizes link opens the page for its activity (?id=9)
        LuckySpinPrizesActivity activity = Robolectric.buildActivity(LuckySpinPrizesActivity.class, new Intent().putExtra("id", "9")).setup().get();
        assertTrue(AiChatTest.sent(api, "v3/gift/my/list").contains("\"size\":"));
        View screen = activity.getWindow().getDecorView();
        AiChatTest.waitFor(() -> AiChatTest.shows(screen, "Chew toy"));
    }

    /** The referral page, opened with its rules key as the refer button does, shows its rules heading under its toolbar. */
    @Test
    public void referralPageShowsItsRules() {
        ReferMainActivity2 activity = Robolectric.buildActivity(ReferMainActivity2.class, new Intent().putExtra("params", "REFER-RULES")).setup().get();
        View screen = activity.getWindow().getDecorView();
        AiChatTest.waitFor(() -> AiChatTest.shows(screen, activity.getString(R.string.info_2)));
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
