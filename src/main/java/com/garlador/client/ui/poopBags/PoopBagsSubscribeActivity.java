/*
 * Shows a subscription screen whose plans are priced by the billing helper, with a collapsing
 * toolbar and a rotating banner. onCreate lays out views around the status and navigation bars and
 * adds observerSlot to the view model; onStart observes the product list and connects the billing
 * helper, making this activity its listener and presenter. updatePriceDisplay reveals the button
 * bar once any plan has a price. startBannerTimer and onPause share the timer field to start and
 * stop banner rotation. onDestroy detaches the billing listener and the observer slot that
 * onCreate attached.
 */
package com.garlador.client.ui.poopBags;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ads.ViewPostTask;

import app.billing.BillingBase;
import app.billing.ProductDetail;

import app.dispatch.LiveDataObserverSlot;

import app.paging.ui.BaseActivity;

import binding.ActivityPoopBagsBinding;

import app.ui.helpers.PageChangeDispatcher;

import app.ui.transition.ListChangeObserver;

import transition.PoopBagsViewModel;

import app.ui.transition.ToolbarTransitionListener;

import app.util3.DensityUtil;

import app.util3.WebNavigator;

import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.garlador.client.R;
import com.garlador.client.billing.GoogleBillingHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Timer;

import garlador.callbacks.MultiCallback;

import device.DeviceUtil;

import androidx.appcompat.widget.Toolbar;

public class PoopBagsSubscribeActivity extends BaseActivity {
    public int bannerIndex;
    /**
     * Non-null only while banner rotation is running: startBannerTimer creates it, and onPause
     * cancels and clears it so a later call can start a fresh one.
     */
    public Timer timer;
    /** The app bar's last state, as ToolbarTransitionListener reports it. */
    public int appBarState;
    /**
     * Passed as the code to the ToolbarTransitionListener that onCreate registers.
     */
    public static final int DEFAULT_CODE = 0;
    /** The plans with their store prices, as the billing helper last reported them. */
    public ArrayList<ProductDetail> productList;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_poop_bags_subscribe;
    }

    @Override
    public final Class getViewModelClass() {
        return PoopBagsViewModel.class;
    }

    /**
     * Styles only the first ImageButton among the toolbar's direct children as a 40dp round,
     * raised button with a 16dp start margin, then returns, so any later image buttons keep their
     * default look. The params are changed in place without setLayoutParams; this works because
     * the method runs in onCreate, before the first layout pass. The cast assumes the button's
     * params are Toolbar.LayoutParams.
     */
    public final void styleBackButtons() {
        ViewGroup last = ((ActivityPoopBagsBinding) binding).toolbar;

        for (int i = 0; i < last.getChildCount(); i++) {
            View child = last.getChildAt(i);

            if (child instanceof ImageButton) {
                ImageButton button = (ImageButton) child;

                int sizePx = DensityUtil.dpToPx(40.0F);

                button.setElevation(DensityUtil.dpToPx(7.0F));

                ViewGroup.MarginLayoutParams params =
                        (Toolbar.LayoutParams) button.getLayoutParams();

                params.width = sizePx;
                params.height = sizePx;
                params.setMarginStart(DensityUtil.dpToPx(16.0F));

                button.setBackgroundResource(R.drawable.round_back_button);
                return;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        F().o(false);
        ((ActivityPoopBagsBinding) binding).toolbar.setTitleTextAppearance(this, R.style.ToolbarTextBlackTheme);

        initStatusBar();
        initNavigationBar();

        // Each offset below adds the status bar height, so the spacer, toolbar and content start
        // below the status bar.
        int statusHeight = DeviceUtil.getStatusBarHeight();
        ((ActivityPoopBagsBinding) binding).statusBarSpace.getLayoutParams().height = statusHeight;
        ((CollapsingToolbarLayout.LayoutParams) ((ActivityPoopBagsBinding) binding).toolbar.getLayoutParams()).topMargin = statusHeight;

        ViewGroup.MarginLayoutParams contentLayoutParams =
                (ConstraintLayout.LayoutParams) ((ActivityPoopBagsBinding) binding).contentLayout.getLayoutParams();
        // The content also gets 10dp of extra space; for example, an existing margin of 16px, a
        // 72px status bar and 10dp = 30px at 3x density give 118px.
        contentLayoutParams.topMargin = contentLayoutParams.topMargin + statusHeight + DensityUtil.dpToPx(10.0F);

        ((ActivityPoopBagsBinding) binding).firstLinkText.setPaintFlags(((ActivityPoopBagsBinding) binding).firstLinkText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        ((ActivityPoopBagsBinding) binding).secondLinkText.setPaintFlags(((ActivityPoopBagsBinding) binding).secondLinkText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        ((ActivityPoopBagsBinding) binding).buttonBar.setVisibility(View.GONE);

        ((ActivityPoopBagsBinding) binding).appBarLayout.addOnOffsetChangedListener(new ToolbarTransitionListener(this, DEFAULT_CODE));

        ((ActivityPoopBagsBinding) binding).bannerPager.registerOnPageChangeCallback(new PageChangeDispatcher(this, 6));

        styleBackButtons();

        // Only on API 29 and later do the scroll view padding, the offer margin and the button bar
        // height grow by the navigation bar height; older versions keep their layout sizes.
        if (Build.VERSION.SDK_INT >= 29) {
            ((ActivityPoopBagsBinding) binding).scrollView.setPadding(
                    ((ActivityPoopBagsBinding) binding).scrollView.getPaddingLeft(),
                    ((ActivityPoopBagsBinding) binding).scrollView.getPaddingTop(),
                    ((ActivityPoopBagsBinding) binding).scrollView.getPaddingRight(),
                    ((ActivityPoopBagsBinding) binding).scrollView.getPaddingBottom() + DeviceUtil.getNavigationBarHeight());

            ViewGroup.MarginLayoutParams offerLayoutParams =
                    (ConstraintLayout.LayoutParams) ((ActivityPoopBagsBinding) binding).offerLayout.getLayoutParams();
            offerLayoutParams.bottomMargin = offerLayoutParams.bottomMargin + DeviceUtil.getNavigationBarHeight();

            ViewGroup.LayoutParams buttonBarLayoutParams = ((ActivityPoopBagsBinding) binding).buttonBar.getLayoutParams();
            buttonBarLayoutParams.height = buttonBarLayoutParams.height + DeviceUtil.getNavigationBarHeight();
        }

        ((PoopBagsViewModel) viewModel).addObserver(observerSlot);
    }

    /**
     * Runs on the UI thread after productList was replaced. The button bar stays hidden until the
     * store has priced at least one plan; the view model then notifies so the plans rebind.
     */
    public final void updatePriceDisplay() {
        if (binding == null) return;
        // Any single priced plan is enough: one priced plan among three makes the bar VISIBLE,
        // while a null list or all-null prices keep it GONE.
        boolean priced = false;
        if (productList != null) {
            for (ProductDetail product : productList) {
                if (product.getFormattedPrice() != null) {
                    priced = true;
                    break;
                }
            }
        }
        ((ActivityPoopBagsBinding) binding).buttonBar.setVisibility(priced ? View.VISIBLE : View.GONE);
        ((PoopBagsViewModel) viewModel).notifyChange(0);
    }

    // Rotates the banner only when there is more than one top item.
    public static void startBannerTimer(PoopBagsSubscribeActivity activity) {

        // Stays 0 when the view model has no vipInfo or no top array, and the check below then
        // treats that case like a single item.
        int topSize = 0;

        if (((PoopBagsViewModel) activity.viewModel).vipInfo != null
                && ((PoopBagsViewModel) activity.viewModel).vipInfo.vipTop != null) {

            topSize = ((PoopBagsViewModel) activity.viewModel).vipInfo.vipTop.length;
        }

        if (topSize <= 1) return;
        // A running timer returns here, so repeated calls never schedule a second, duplicate
        // rotation.
        if (activity.timer != null) return;

        activity.timer = new Timer();

        // The first tick comes 5 seconds after start and then every 5 seconds on the Timer's own
        // thread; the task is given the item count and this activity.
        activity.timer.schedule(new ViewPostTask(topSize, 2, activity), 5000L, 5000L);
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Clearing the field after cancel is what lets startBannerTimer create a new timer later,
        // because it skips whenever timer is non-null.
        Timer timer = this.timer;
        if (timer != null) {

            timer.cancel();
            this.timer = null;
        }
    }

    @Override
    public final void onDestroy() {
        // Clearing the listener stops billing callbacks from reaching this activity after it is
        // gone.
        GoogleBillingHelper helper = BillingBase.helper;
        helper.listener = null;
        ((PoopBagsViewModel) viewModel).removeObserver(observerSlot);
        super.onDestroy();
    }

    /**
     * Created with the instance, before onCreate runs, so onCreate adds and onDestroy removes this
     * same slot.
     */
    public final LiveDataObserverSlot observerSlot = new LiveDataObserverSlot(this, 10);

    @Override
    public final void onStart() {
        ((PoopBagsViewModel) viewModel).productsLiveData.observe(this, new ListChangeObserver(0));
        // With no helper yet, getInstance is called reflectively, and the next line relies on that
        // call having set BillingBase.helper before it is initialized with this activity.
        GoogleBillingHelper current = BillingBase.helper;
        if (current == null) {
            // The billing helper singleton is created reflectively on first use.
            Class<?> helperClass = null;
            try {
                helperClass = Class.forName("com.garlador.client.billing.GoogleBillingHelper");
                Method method = helperClass.getMethod("getInstance");
                method.invoke(null);
                BillingBase.helper.initialize(this);
            } catch (ClassNotFoundException | InvocationTargetException
                    | NoSuchMethodException | IllegalAccessException ignored) {
                // If the class or method cannot be reached, the activity starts without billing,
                // with no listener, no presenter and no connection.
                super.onStart();
                return;
            }
        }

        // Listener and presenter are set before startConnection, so connection results reach this
        // activity.
        BillingBase.helper.listener = new MultiCallback(this, 14);
        BillingBase.helper.presenter = this;
        BillingBase.helper.startConnection();
        super.onStart();
    }

    public static void open(View view) {
        WebNavigator.open(view, "https://www.petsite.example/app/poopBags/subscribe");
    }
}
