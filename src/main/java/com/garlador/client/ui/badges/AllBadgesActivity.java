/*
 * Builds a sheet-style badges screen. onCreate grows the toolbar by the status bar height and pads
 * its top by the same amount. It also rounds the content corners through an outline provider and
 * binds a fragment pager to the tab layout. onStart starts an endlessly reversing animation on the
 * left icon, and onPause cancels it. Because onStart cancels any existing animator first, at most
 * one animator runs at a time.
 */
package com.garlador.client.ui.badges;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import animation.AnimUpdateListener;
import app.badge.CornerOutlineProvider;
import app.badge.UserProfileViewModel;
import app.paging.ui.BaseActivity;
import app.ui.binding.HeaderTabsBinding;
import device.DeviceUtil;
import app.notes.NotePagerAdapter;
import pool.ThreadPool;
import app.tabs.Navigator;
import app.detail.TaskRunnable;
import app.util3.DensityUtil;
import app.util3.WebNavigator;

import com.garlador.client.R;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

public class AllBadgesActivity extends BaseActivity {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sheet_list;
    }

    @Override
    public final Class getViewModelClass() {
        return UserProfileViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        F().o(false);
        initWindow();
        initViews();

        ViewGroup.LayoutParams params = ((HeaderTabsBinding) binding).toolbar.getLayoutParams();
        // With a 56 px toolbar and a 24 px status bar, the height becomes 80 px, and the 24 px top
        // padding keeps 56 px for the content.
        params.height = params.height + DeviceUtil.getStatusBarHeight();
        ((HeaderTabsBinding) binding).toolbar.setPadding(DEFAULT_VALUE, DeviceUtil.getStatusBarHeight(), DEFAULT_VALUE, DEFAULT_VALUE);
        ((HeaderTabsBinding) binding).statusText.post(new TaskRunnable(this, DEFAULT_VALUE + 8));

        ((HeaderTabsBinding) binding).contentLayout.setClipToOutline(true);
        ((HeaderTabsBinding) binding).contentLayout.setOutlineProvider(new CornerOutlineProvider(DensityUtil.dp(2), DensityUtil.dp(14)));

        ((HeaderTabsBinding) binding).viewPager.setAdapter(new NotePagerAdapter(getSupportFragmentManager(), getLifecycle(), DEFAULT_VALUE + 2));
        // attach links the tabs to the pager so that switching one also switches the other.
        new Navigator(((HeaderTabsBinding) binding).tabLayout, ((HeaderTabsBinding) binding).viewPager, new ThreadPool(26)).attach();
    }

    public static final int DEFAULT_VALUE = 0;

    public static void open(View view) {
        WebNavigator.openUrl(view, "https://www.companion.example/app/badges");
    }

    public ValueAnimator animator;

    @Override
    public final void onStart() {
        super.onStart();

        // Cancels the previous animator before it is replaced, so an old one is not left running.
        if (animator != null) {
            animator.cancel();
        }
        // Bob the icon up and down while the screen is visible
        int[] value = {DEFAULT_VALUE, DensityUtil.dp(-10)};
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((HeaderTabsBinding) binding).leftIcon.getLayoutParams();
        animator = ValueAnimator.ofInt(value);
        // With REVERSE and INFINITE it runs to -10 dp over 1300 ms, back over the next 1300 ms,
        // and repeats until cancelled.
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // The listener gets the icon's layout params so it can apply each animated value to the
        // icon.
        animator.addUpdateListener(new AnimUpdateListener(DEFAULT_VALUE + 4, this, layoutParams));
        animator.setDuration(1300);
        animator.start();
    }

    @Override
    public final void onPause() {
        // An infinite animator would keep updating after the screen leaves the foreground, so it
        // is cancelled and dropped here, and onStart builds a new one.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onPause();
    }
}
