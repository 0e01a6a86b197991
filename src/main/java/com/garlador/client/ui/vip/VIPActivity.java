/*
 * Premium subscription screen built on VipViewModel: it fits the header, toolbar and footer around
 * the status and navigation bars, connects to the billing helper and turns a click into an order.
 * onCreate adjusts the layout, registers the app bar, pager and click listeners, connects billing
 * and adds billingObserver to the view model; onDestroy clears the helper's listener and removes
 * that observer. onNewIntent repeats the billing connection. A banner timer runs only while at
 * least two banners exist and is cancelled in onPause, and one price popup is built and then
 * reused.
 */
package com.garlador.client.ui.vip;

import androidx.appcompat.widget.Toolbar;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.ui.binding.RewardItemBinding;
import app.ui.binding.MainScreenBinding;

import app.dispatch.LiveDataObserverSlot;

import app.util3.WebNavigator;
import app.util3.DensityUtil;

import app.ui.transition.ListChangeObserver;
import app.ui.transition.ToolbarTransitionListener;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garlador.client.R;
import com.garlador.client.billing.GoogleBillingHelper;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.orders.ConfirmOrderActivity;

import support.MultiCallback;

import java.lang.reflect.InvocationTargetException;
import java.util.Timer;

import app.session.SessionManager;

import app.pets2.VipInfo;

import app.coupon.VipViewModel;
import app.coupon.VipItemDecoration;

import app.vip.VipPlanList;

import app.auth.ConfirmOrderSuccessHandler;

import app.ads.ViewPostTask;

import app.billing.ProductDetail;
import app.billing.BillingBase;

import observers.CallbackObserver;

import errors.OrderErrorHandler;

import app.ui.helpers.PageChangeDispatcher;

import pricing.PricePopup;
import pricing.PricePopupClickListener;

import device.DeviceUtil;

import app.network.HealthDialogClickListener;

import mainthread.MainScheduler;

import io.reactivex.Observable;

import app.paging.ui.BasePopup;
import app.paging.ui.BaseActivity;
import app.paging.ui.AppConfig;

public class VIPActivity extends BaseActivity implements View.OnClickListener {
    public static final int placeholder = 0;

    public int currentPage;

    /** The app bar's last state, as ToolbarTransitionListener reports it. */
    public int appBarState;

    /**
     * Does nothing when AppConfig.retryCount is exactly 1; otherwise opens the subscribe web page.
     */
    public static void open(View view) {
        if (AppConfig.retryCount == 1) {
            return;
        }
        WebNavigator.openUrl(view, "https://www.app.example/app/premium/subscribe");
    }

    /**
     * Added to the view model in onCreate and removed in onDestroy; the same instance is kept so
     * the removal matches the addition.
     */
    public final LiveDataObserverSlot billingObserver = new LiveDataObserverSlot(this, 15);

    @Override
    public final int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    public final Class getViewModelClass() {
        return VipViewModel.class;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getActionBarHelper().setHomeEnabled(false);
        getActionBarHelper().setTitle(R.string.premium);
        setupToolbar();
        setupStatusBar();

        // The status bar height is used three ways below: as the divider's height, as the
        // toolbar's top margin, and added with 10dp to sectionThree's existing top margin, so with
        // a 72px status bar and 10dp converting to 30px, a 20px margin becomes 122px.
        int statusbarHeight = DeviceUtil.getStatusBarHeight();

        ((MainScreenBinding) binding).divider.getLayoutParams().height = statusbarHeight;

        AppBarLayout.LayoutParams toolbarLayoutParams = (AppBarLayout.LayoutParams) ((MainScreenBinding) binding).toolbar.getLayoutParams();
        toolbarLayoutParams.topMargin = statusbarHeight;

        CoordinatorLayout.LayoutParams sectionThreeParams = (CoordinatorLayout.LayoutParams) ((MainScreenBinding) binding).sectionThree.getLayoutParams();
        sectionThreeParams.topMargin += statusbarHeight + DensityUtil.dpToPx(10.0F);

        ((MainScreenBinding) binding).subtitleText.setPaintFlags(((MainScreenBinding) binding).subtitleText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ((MainScreenBinding) binding).captionText.setPaintFlags(((MainScreenBinding) binding).subtitleText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        ((MainScreenBinding) binding).counterText.setPaintFlags(((MainScreenBinding) binding).counterText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        ((MainScreenBinding) binding).statusText.setPaintFlags(((MainScreenBinding) binding).statusText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        ((MainScreenBinding) binding).badgeText.setPaintFlags(((MainScreenBinding) binding).badgeText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        ViewGroup containerGroup = ((MainScreenBinding) binding).headerSection;

        // The header section starts hidden; its first child still gets this activity as click
        // listener below.
        containerGroup.setVisibility(View.GONE);

        ((MainScreenBinding) binding).appBar.addOnOffsetChangedListener(new ToolbarTransitionListener(this, 4));
        ((MainScreenBinding) binding).primaryButton.setOnClickListener(this);
        ((MainScreenBinding) binding).headerSection.getChildAt(0).setOnClickListener(this);

        // The liveData observer is registered before the billing step, so it stays in place even
        // when that step gives up early.
        observeAndConnectBilling();

        ((MainScreenBinding) binding).pager.registerOnPageChangeCallback(new PageChangeDispatcher(this, 13));

        styleFirstImageButton();

        // On Android 10 and later, the badge and footer texts gain the navigation bar height as
        // bottom margin and the header section grows by the same amount.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            CoordinatorLayout.LayoutParams params;
            params = (CoordinatorLayout.LayoutParams) ((MainScreenBinding) binding).badgeText.getLayoutParams();
            params.bottomMargin += DeviceUtil.getNavigationBarHeight();
            params = (CoordinatorLayout.LayoutParams) ((MainScreenBinding) binding).footerText.getLayoutParams();
            params.bottomMargin += DeviceUtil.getNavigationBarHeight();

            ViewGroup.LayoutParams containerParams = containerGroup.getLayoutParams();

            containerParams.height += DeviceUtil.getNavigationBarHeight();
        }

        ((VipViewModel) viewModel).addObserver(billingObserver);

        ((MainScreenBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        ((MainScreenBinding) binding).recyclerView.addItemDecoration(new VipItemDecoration(this));
    }

    /**
     * Set by startBannerTimer and cancelled and cleared in onPause; a non-null value means a timer
     * is scheduled.
     */
    public Timer bannerTimer;

    @Override
    public final void onPause() {
        super.onPause();
        // Clearing the field lets startBannerTimer create a fresh timer later, since it refuses
        // while one is set.
        if (bannerTimer != null) {
            bannerTimer.cancel();
            bannerTimer = null;
        }
    }

    public PricePopup pricePopup;

    /**
     * Listeners are attached only when the popup is first built. Position 0 shows the first hint
     * title and offer image and any other value the second; the view model's avatar is loaded into
     * the reward icon each call, and the popup appears at the top start of the s view.
     */
    public static void showPricePopup(VIPActivity activity, int position) {
        if (activity.pricePopup == null) {
            activity.pricePopup = new PricePopup(activity);
            activity.pricePopup.setAnimationStyle(R.style.share_menu_animation);

            RewardItemBinding popupView = (RewardItemBinding) activity.pricePopup.binding;

            popupView.checkIcon.setOnClickListener(new PricePopupClickListener(activity.pricePopup, 0));
            popupView.claimButton.setOnClickListener(new PricePopupClickListener(activity.pricePopup, 1));
        }
        BasePopup popup = activity.pricePopup;

        if (position == 0) {
            ((RewardItemBinding) popup.binding).countIcon.setText(R.string.vip_hint1_title);
            ((RewardItemBinding) popup.binding).badgeImage.setImageResource(R.drawable.offer_1);
        } else {
            ((RewardItemBinding) popup.binding).countIcon.setText(R.string.vip_hint2_title);
            ((RewardItemBinding) popup.binding).badgeImage.setImageResource(R.drawable.offer_2);
        }

        String avatarUrl = ((VipViewModel) activity.viewModel).getAvatarUrl();

        Glide.with(((RewardItemBinding) popup.binding).rewardIcon).load(avatarUrl).into(((RewardItemBinding) popup.binding).rewardIcon);

        activity.pricePopup.showAtLocation(((MainScreenBinding) activity.binding).s, Gravity.TOP | Gravity.START, 0, 0);
    }

    /**
     * The banner count is read from subscription.vipTop, as 0 when either is null. With 0 or 1
     * banner, or a timer already set, nothing is scheduled; with 3 banners, a ViewPostTask built
     * with that count runs 5 s after the call and every 5 s after that.
     */
    public static void startBannerTimer(VIPActivity activity) {

        String[] banners = ((VipViewModel) activity.viewModel).subscription != null ? ((VipViewModel) activity.viewModel).subscription.vipTop : null;
        int count = banners != null ? banners.length : 0;

        if (count <= 1 || activity.bannerTimer != null) {
            return;
        }
        // 创建一个Timer对象
        activity.bannerTimer = new Timer();

        activity.bannerTimer.schedule(new ViewPostTask(count, 7, activity), 5000L, 5000L);
    }

    /**
     * When BillingBase.helper is null, GoogleBillingHelper.getInstance is invoked by reflection
     * and BillingBase.helper.initialize then receives this activity; any reflection failure
     * returns with no connection. Otherwise the helper's listener and presenter are set before
     * startConnection is called.
     */
    public final void observeAndConnectBilling() {

        ((VipViewModel) viewModel).liveData.observe(this, new ListChangeObserver(1));
        // connect billing

        if (BillingBase.helper == null) {
            try {
                Class.forName("com.garlador.client.billing.GoogleBillingHelper")
                        .getMethod("getInstance")
                        .invoke(null);
                BillingBase.helper.initialize(this);
            } catch (ClassNotFoundException | InvocationTargetException | NoSuchMethodException |
                     IllegalAccessException e) {
                return;
            }
        }

        GoogleBillingHelper helper = BillingBase.helper;

        helper.listener = new MultiCallback(this, 18);
        helper.presenter = this;
        helper.startConnection();
    }

    @Override
    public final void onDestroy() {
        // Drops the helper's listener reference to this activity, then removes billingObserver to
        // match the addition in onCreate.
        BillingBase.helper.listener = null;
        ((VipViewModel) viewModel).removeObserver(billingObserver);
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent to the running activity repeats the whole method, including observing
        // liveData again and resetting listener and presenter.
        observeAndConnectBilling();
    }

    /**
     * Styles only the first ImageButton in the toolbar as a 40dp white circle with 7dp elevation
     * and a 16dp start margin. Its layout params must be Toolbar.LayoutParams.
     */
    public final void styleFirstImageButton() {
        for (int i = 0; i < ((MainScreenBinding) binding).toolbar.getChildCount(); i++) {
            View child = ((MainScreenBinding) binding).toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                ImageButton imageButton = (ImageButton) child; // Found the first ImageButton
                int size = DensityUtil.dpToPx(40.0F);
                float elevation = DensityUtil.dpToPx(7.0F);

                imageButton.setElevation(elevation);

                Toolbar.LayoutParams layoutParams = (Toolbar.LayoutParams) imageButton.getLayoutParams();
                layoutParams.width = size;
                layoutParams.height = size;
                layoutParams.setMarginStart(DensityUtil.dpToPx(16.0F));

                imageButton.setBackgroundResource(R.drawable.bg_circle_button_white);
                break;
            }
        }
    }

    /**
     * Handles the primary button and the header section's first child, checking in order: no
     * signed-in user opens login; no selected plan does nothing; an auto-renewing member with
     * vipLevel above 0 who picks the same kind of plan (year with subscribe type 2, or non-year
     * with type 1) gets a toast instead of an order.
     */
    @Override
    public void onClick(View view) {
        UserEntity user = SessionManager.getCurrentUser();
        if (user == null) {
            WebNavigator.openLogin(view, null);
            return;
        }

        VipViewModel m = (VipViewModel) viewModel;

        ProductDetail effectivePlan = m.selectedPlan;

        if (effectivePlan == null) return;

        VipInfo sub = m.vipInfo;
        if (sub != null && sub.vipLevel > 0 && effectivePlan != null && sub.autoRenew && (m.isYearPlanSelected() && sub.vipSubscribeType == 2 || !m.isYearPlanSelected() && sub.vipSubscribeType == 1)) {
            Toast.makeText(this, R.string.best_offer_of_auto_renew, Toast.LENGTH_SHORT).show();
            return;
        }

        // A plan whose type is not 1 and that is a PlanItem with showType 2 goes to the order
        // confirmation screen instead of being ordered here.
        if (effectivePlan.type != 1) {
            ProductDetail plan = ((VipViewModel) viewModel).selectedPlan;
            if (plan != null && plan instanceof VipPlanList.PlanItem && ((VipPlanList.PlanItem) plan).showType == 2) {
                ConfirmOrderActivity.startConfirmOrder(view, (VipPlanList.PlanItem) effectivePlan, null, null);
                return;
            }
        }

        // The button is disabled while the order is created; the handlers receive it along with
        // the plan and user, results arrive on the main thread, and the observer joins the view
        // model's disposables.
        view.setEnabled(false);
        io.reactivex.Single request = HealthDialogClickListener.getInstance().createOrder(effectivePlan.productId, effectivePlan.planId, null, null, null).observeOn(MainScheduler.mainThread());
        ConfirmOrderSuccessHandler successCallback = new ConfirmOrderSuccessHandler(this, effectivePlan, user, view, 3);
        OrderErrorHandler errorCallback = new OrderErrorHandler(28, this, view);

        CallbackObserver consumer = new CallbackObserver(0, successCallback, errorCallback);
        request.subscribe(consumer);
        ((VipViewModel) viewModel).disposables.add(consumer);
    }
}
