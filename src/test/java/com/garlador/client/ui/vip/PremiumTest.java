package com.garlador.client.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.garlador.client.ApiServer;
import com.garlador.client.ui.orders.OrderRecordsActivity;
import com.garlador.client.ui.poopBags.PoopBagsSubscribeActivity;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.UserEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.view.View;

import app.coupon.VipViewModel;
import binding.ActivityPoopBagsBinding;
import transition.PoopBagsViewModel;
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

    /** The coupons and order-history screens each load their list from the server. */
    @Test
    public void couponsAndOrdersLoad() {
        Robolectric.buildActivity(CouponActivity.class).setup();
        assertTrue(api.request("v3/coupon/list").getBody().readUtf8().contains("\"size\":"));
        Robolectric.buildActivity(OrderRecordsActivity.class).setup();
        api.request("v3/vip/order/list");
    }

    /**
     * A non-subscriber gets the bag plans from the server and they go to the store for prices; the
     * store stand-in prices nothing and takes no payment, so no subscribe bar shows and no receipt
     * is confirmed.
     */
    @Test
    public void poopBagPlansNeedAStorePurchase() {
        api.answer("v4/subscribe/bags/info", "{\"code\":200,\"data\":{\"planList\":["
                + "{\"productId\":\"bags\",\"planId\":\"month\",\"type\":1,\"price\":9.99}]}}");
        PoopBagsSubscribeActivity activity = Robolectric.buildActivity(PoopBagsSubscribeActivity.class).setup().get();
        PoopBagsViewModel vm = (PoopBagsViewModel) activity.viewModel;
        ApiServer.idleUntil(() -> vm.productsLiveData.getValue() != null);
        assertEquals("month", vm.productsLiveData.getValue().get(0).planId);
        assertEquals(View.GONE, ((ActivityPoopBagsBinding) activity.binding).buttonBar.getVisibility());
        assertTrue(api.requests.stream().noneMatch(r -> r.getPath().contains("v3/vip/buy/confirm")));
    }
}
