package com.garlador.client.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garlador.client.ApiServer;
import com.garlador.client.R;
import com.garlador.client.MeTab;
import com.garlador.client.ui.home.HomeFragment;
import com.garlador.client.ui.orders.OrderRecordsActivity;
import com.garlador.client.ui.poopBags.PoopBagsSubscribeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowView;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.coupon.CouponDetailViewModel;
import app.coupon.VipViewModel;
import binding.ActivityPoopBagsBinding;
import transition.PoopBagsViewModel;
import app.session.SessionManager;
import app.ui.binding.CouponDetailsBinding;
import app.ui.binding.MainScreenBinding;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    @Rule
    public final ApiServer api = new ApiServer();

    /**
     * A free user opens premium from the me tab and orders a plan: the order goes to the server and
     * to the store, which takes no payment, so no receipt is confirmed and the user stays free.
     */
    @Test
    public void freeUserSeesTheOfferAndCannotGetPremiumWithoutAPurchase() {
        api.answer("v4/vip/info", "{\"code\":200,\"data\":{\"title\":\"Premium\",\"planList\":["
                + "{\"productId\":\"premium\",\"planId\":\"month\",\"type\":1,\"price\":4.99},"
                + "{\"productId\":\"premium\",\"planId\":\"year\",\"type\":2,\"price\":39.99}]}}");
        api.answer("v4/vip/buy/create", "{\"code\":200,\"data\":{\"recordUuid\":\"r-1\",\"allowPay\":true,\"productId\":\"premium\",\"planId\":\"year\"}}");
        HomeFragment me = MeTab.open(api, 7L, 0);
        ((CouponDetailsBinding) me.binding).likeLayout.performClick();
        VIPActivity activity = MeTab.next(VIPActivity.class);
        VipViewModel vm = (VipViewModel) activity.viewModel;
        ApiServer.idleUntil(() -> vm.selectedPlan != null);
        assertEquals("year", vm.selectedPlan.planId);
        MainScreenBinding binding = (MainScreenBinding) activity.binding;

        binding.primaryButton.performClick();
        String body = api.request("v4/vip/buy/create").getBody().readUtf8();
        assertTrue(body, body.contains("\"productId\":\"premium\"") && body.contains("\"planId\":\"year\""));
        ApiServer.idleUntil(binding.primaryButton::isEnabled);
        assertFalse(vm.isVip());
        assertEquals(0, SessionManager.getCurrentUser().getVipLevel().intValue());
        assertTrue(api.requests.stream().noneMatch(r -> r.getPath().contains("v3/vip/buy/confirm")));
    }

    /** A plan list with only the year plan still opens the premium page with that plan and its price. */
    @Test
    public void premiumPageWithOnlyAYearPlanShowsIt() {
        api.answer("v4/vip/info", "{\"code\":200,\"data\":{\"title\":\"Premium\",\"planList\":["
                + "{\"productId\":\"premium\",\"planId\":\"year\",\"type\":2,\"price\":39.99}]}}");
        HomeFragment me = MeTab.open(api, 7L, 0);
        ((CouponDetailsBinding) me.binding).likeLayout.performClick();
        VIPActivity activity = MeTab.next(VIPActivity.class);
        VipViewModel vm = (VipViewModel) activity.viewModel;
        MainScreenBinding binding = (MainScreenBinding) activity.binding;
        ApiServer.idleUntil(() -> vm.selectedPlan != null && "$39.99".contentEquals(binding.tipText.getText()));
        assertEquals("year", vm.selectedPlan.planId);
    }

    /**
     * From the me tab: the coupons screen lists the server's coupons, and a tap on a goods coupon
     * to redeem opens its redeem page; the order history lists the server's orders with their
     * status.
     */
    @Test
    public void couponsAndOrdersShowTheirRows() {
        api.answer("v3/coupon/list", "{\"code\":200,\"data\":{\"list\":[{\"recordId\":31,\"couponId\":3,"
                + "\"couponName\":\"Free bag roll\",\"couponType\":2,\"statusUse\":2,\"goods\":[],"
                + "\"timeStart\":1000,\"timeEnd\":4102444800000}]}}");
        api.answer("v3/vip/order/list", "{\"code\":200,\"data\":{\"list\":[{\"orderId\":8,\"orderNo\":\"NO-8\","
                + "\"status\":1,\"timeCreate\":1000,\"amount\":\"9.99\",\"goodsList\":[{\"orderId\":8,"
                + "\"goodsId\":2,\"goodsName\":\"Bag roll\",\"type\":1}]}]}}");
        HomeFragment me = MeTab.open(api, 7L, 0);

        ((CouponDetailsBinding) me.binding).subtitleText.performClick();
        CouponActivity coupons = MeTab.next(CouponActivity.class);
        View coupon = row(firstList(coupons.getWindow().getDecorView()));
        assertTrue(ShadowView.innerText(coupon).contains("Free bag roll"));
        coupon.performClick();
        CouponDetailViewModel redeem = (CouponDetailViewModel) MeTab.next(RedeemGiftActivity.class).viewModel;
        ApiServer.idleUntil(() -> redeem.couponDetails != null);
        assertEquals(31L, redeem.couponDetails.getRecordId());

        ((CouponDetailsBinding) me.binding).avatarText.performClick();
        OrderRecordsActivity orders = MeTab.next(OrderRecordsActivity.class);
        View order = row(firstList(orders.getWindow().getDecorView()));
        assertTrue(ShadowView.innerText(order).contains("NO-8"));
        assertTrue(ShadowView.innerText(order).contains(orders.getString(R.string.order_status_shipped)));
    }

    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list's first row once the server's page is in and the list is laid out. */
    private static View row(RecyclerView list) {
        ApiServer.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * From the me tab, a non-subscriber gets the bag plans from the server and they go to the store for prices; the
     * store stand-in prices nothing and takes no payment, so no subscribe bar shows and no receipt
     * is confirmed.
     */
    @Test
    public void poopBagPlansNeedAStorePurchase() {
        api.answer("v4/subscribe/bags/info", "{\"code\":200,\"data\":{\"planList\":["
                + "{\"productId\":\"bags\",\"planId\":\"month\",\"type\":1,\"price\":9.99}]}}");
        HomeFragment me = MeTab.open(api, 7L, 0);
        ((CouponDetailsBinding) me.binding).moreLayout.performClick();
        PoopBagsSubscribeActivity activity = MeTab.next(PoopBagsSubscribeActivity.class);
        PoopBagsViewModel vm = (PoopBagsViewModel) activity.viewModel;
        ApiServer.idleUntil(() -> vm.productsLiveData.getValue() != null);
        assertEquals("month", vm.productsLiveData.getValue().get(0).planId);
        assertEquals(View.GONE, ((ActivityPoopBagsBinding) activity.binding).buttonBar.getVisibility());
        assertTrue(api.requests.stream().noneMatch(r -> r.getPath().contains("v3/vip/buy/confirm")));
    }
}
