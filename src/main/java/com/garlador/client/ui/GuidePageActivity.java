/*
 * Shows a paged guide whose layout and view model are supplied through DataBindingActivity hooks.
 * onCreate sizes the page indicator to the view model's menu items, passes page changes and
 * loading-state changes to helper objects, and narrows the pager on tablets.
 */
package com.garlador.client.ui;

import app.ui.binding.BasePagerIndicatorBinding;

import app.feed.ActionObserver;

import app.ui.helpers.PageChangeDispatcher;

import app.util3.DensityUtil;

import app.ads.MenuViewModel;

import android.os.Bundle;

import com.garlador.client.R;

import app.paging.ui.DataBindingActivity;

public class GuidePageActivity extends DataBindingActivity<app.databinding.BindingUtil2, MenuViewModel> {

    public static final int startPage = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_guide_page;
    }

    @Override
    public Class<MenuViewModel> getViewModelClass() {
        return MenuViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BasePagerIndicatorBinding) binding).mPageIndicator.setCount(viewModel.menuItems.size());
        ((BasePagerIndicatorBinding) binding).mPager.registerOnPageChangeCallback(new PageChangeDispatcher(GuidePageActivity.this, 5));

        viewModel.isLoading.observe(this, new ActionObserver(this, 28));

        if (DensityUtil.isTablet()) {

            // Integer division runs first: a 1202 px width gives 1202 / 4 = 300, then 300 * 3 =
            // 900 px for both the pager and its container.
            int width = DensityUtil.displayMetrics.widthPixels / 4 * 3;
            ((BasePagerIndicatorBinding) binding).mPager.getLayoutParams().width = width;
            ((BasePagerIndicatorBinding) binding).mPageContainer.getLayoutParams().width = width;
        }
    }
}
