package com.garlador.client.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.garlador.client.ApiServer;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.UserEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.coupon.VipViewModel;
import app.session.SessionManager;
import app.ui.binding.MainScreenBinding;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    @Rule
    public final ApiServer api = new ApiServer();

    /**
     * Signed out, ordering a plan opens the login; a signed-in free user who orders one is handed to
     * the store, which takes no payment, so no receipt is confirmed and the user stays free.
     */
    @Test
    public void freeUserSeesTheOfferAndCannotGetPremiumWithoutAPurchase() {
        AppCache.getInstance().remove("onlineuser");
        api.answer("v4/vip/info", "{\"code\":200,\"data\":{\"title\":\"Premium\",\"planList\":["
                + "{\"productId\":\"premium\",\"planId\":\"month\",\"type\":1,\"price\":4.99},"
                + "{\"productId\":\"premium\",\"planId\":\"year\",\"type\":2,\"price\":39.99}]}}");
        api.answer("v4/vip/buy/create", "{\"code\":200,\"data\":{\"recordUuid\":\"r-1\",\"allowPay\":true,\"productId\":\"premium\",\"planId\":\"year\"}}");
        VIPActivity activity = Robolectric.buildActivity(VIPActivity.class).setup().get();
        VipViewModel vm = (VipViewModel) activity.viewModel;
        ApiServer.idleUntil(() -> vm.selectedPlan != null);
        assertEquals("year", vm.selectedPlan.planId);
        MainScreenBinding binding = (MainScreenBinding) activity.binding;

        binding.primaryButton.performClick();
        assertNotNull(shadowOf(activity.getApplication()).getNextStartedActivity());
        assertTrue(api.requests.stream().noneMatch(r -> r.getPath().contains("v4/vip/buy/create")));

        UserEntity user = new UserEntity();
        user.setMemberId(7L);
        user.setVipLevel(0);
        AppCache.getInstance().putObject(user, "onlineuser");
        binding.primaryButton.performClick();
        String body = api.request("v4/vip/buy/create").getBody().readUtf8();
        assertTrue(body, body.contains("\"productId\":\"premium\"") && body.contains("\"planId\":\"year\""));
        ApiServer.idleUntil(binding.primaryButton::isEnabled);
        assertFalse(vm.isVip());
        assertEquals(0, SessionManager.getCurrentUser().getVipLevel().intValue());
        assertTrue(api.requests.stream().noneMatch(r -> r.getPath().contains("v3/vip/buy/confirm")));
    }
}
