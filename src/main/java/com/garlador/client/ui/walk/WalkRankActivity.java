/*
 * Shows walking rankings: static helpers open rank pages through WebNavigator, and the yesterday,
 * last-week and last-month options open the rank page with t set to 1, 2 or 3 and then close
 * rankPopup. onCreate places the toolbar, the tab bar and its neighbours below the status bar,
 * builds one tab per title only when the intent has no "p" extra, tints the navigation icon, and
 * pads the list above the navigation bar on API 29 and later.
 */
package com.garlador.client.ui.walk;

import com.google.android.material.appbar.AppBarLayout;
import app.ui.binding.ContentHeaderBinding;
import app.dispatch.ActionPopup;
import app.dispatch.TabSelectionListener;

import app.util3.WebNavigator;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import app.paging.ui.BaseActivity;

import com.google.android.material.tabs.TabLayout;
import com.garlador.client.R;

import app.gartavio.ViewClickHandler;
import app.gartavio.WalkRecordViewModel;

import device.DeviceUtil;

public class WalkRankActivity extends BaseActivity<ContentHeaderBinding, WalkRecordViewModel> {

    public static void open(View v) {
        String url = "https://www.petwalk.example/app/walking/rank";

        WebNavigator.openUrl(v, url);
    }

    /**
     * Adds p as the t query value next to a fixed p=-1, and opens it through openWithExtra with
     * two null arguments.
     */
    public static void openRankWithPeriod(View v, int p) {
        String url = "https://www.petwalk.example/app/walking/rank?p=-1&t=" + p;

        WebNavigator.openWithExtra(url, null, null, v);
    }

    /**
     * Navigation runs first; the popup is dismissed only if it has been created.
     */
    public void onLastMonthOpt(View v) {
        openRankWithPeriod(v, 3);

        if (null != rankPopup) {
            rankPopup.dismiss();
        }
    }

    public void onLastWeekOpt(View v) {
        openRankWithPeriod(v, 2);

        if (null != rankPopup) {
            rankPopup.dismiss();
        }
    }

    public void onYesterdayOpt(View v) {
        openRankWithPeriod(v, 1);

        if (null != rankPopup) {
            rankPopup.dismiss();
        }
    }

    public ActionPopup rankPopup;

    /**
     * The array length sets both the number of tabs built and the count passed to the tab
     * listener.
     */
    public static final int[] TAB_TITLES = {R.string.daily, R.string.weekly, R.string.tips_title};

    /**
     * Dismisses only when the popup exists and is showing; otherwise nothing happens.
     */
    public void onClose(View v) {
        if(null != rankPopup && rankPopup.isShowing()) {
            rankPopup.dismiss();
        }
    }

    @Override
    public final Class<WalkRecordViewModel> getViewModelClass() {
        return WalkRecordViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_walk_rank;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        F().o(false);

        AppBarLayout.LayoutParams lp = (AppBarLayout.LayoutParams)binding.toolbar.getLayoutParams();
        lp.topMargin = DeviceUtil.getStatusBarHeight();

        AppBarLayout.LayoutParams tlp = (AppBarLayout.LayoutParams)binding.tabLayout.getLayoutParams();
        // Centres the tab bar vertically in the toolbar. With a 24 px status bar, a 56 px toolbar
        // and a 40 px tab bar, this gives 24 + 8 = 32. This assumes both heights are fixed pixel
        // sizes.
        tlp.topMargin = lp.topMargin + (lp.height - tlp.height) / 2;
        ((AppBarLayout.LayoutParams)binding.backdropLabel.getLayoutParams()).topMargin = tlp.topMargin;

        ((AppBarLayout.LayoutParams)binding.toolbarImage.getLayoutParams()).topMargin =
                DeviceUtil.getStatusBarHeight();

        // Without a "p" extra the tabs and the toolbar image click handler are set up; with one,
        // the toolbar image is hidden and no tabs are added.
        if(null == getIntent().getStringExtra("p")) {

            TabLayout tabs = binding.tabLayout;

            tabs.addOnTabSelectedListener(new TabSelectionListener(this, TAB_TITLES.length));

            for (int i = 0, len = TAB_TITLES.length; i < len; i++) {
                TabLayout.Tab tab = tabs.newTab();

                tab.setText(TAB_TITLES[i]);

                // Only the first tab is added as selected.
                tabs.addTab(tab, 0 == i);
            }

            binding.toolbarImage.setOnClickListener(new ViewClickHandler(this, 0));
        } else {
            binding.toolbarImage.setVisibility(View.GONE);
        }

        Drawable icon = binding.toolbar.getNavigationIcon();
        // mutate() gives this drawable its own state, so the colour filter does not tint other
        // users of the same icon.
        icon = icon.mutate();

        icon.setColorFilter(getColor(R.color.md_theme_dark_onPrimary), PorterDuff.Mode.SRC_IN);
        binding.toolbar.setNavigationIcon(icon);

        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }

        // leave room for the navigation bar below the list
        binding.recyclerView.setPadding(
                binding.recyclerView.getPaddingLeft(),
                binding.recyclerView.getPaddingTop(),
                binding.recyclerView.getPaddingRight(),
                binding.recyclerView.getPaddingBottom() + DeviceUtil.getNavigationBarHeight()
        );
        binding.recyclerView.setClipToPadding(false);
    }

}
