/*
 * Binds CardViewModel to its layout and sizes the layout to the screen, all inside O after super.O
 * has produced the root view and binding. It attaches the included binding to the view model,
 * pushes the name view below the status bar, and gives the recycler view a horizontal
 * StripLayoutManager whose strip width depends on tablet or phone. It observes isLoading3 with a
 * ResultObserver, sets one shared width on eleven detail views, and from Android 10 on adds the
 * navigation bar height to bottom padding.
 */
package com.garlador.client.ui.discover;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.DetailContentBinding;

import device.DeviceUtil;

import app.util3.DensityUtil;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.device.ui.DeviceActionListener;

import app.layout.CardViewModel;
import app.layout.StripLayoutManager;

import app.aichat.ResultObserver;

import app.paging.ui.DataBindingFragment;

public class DiscoverFragment extends DataBindingFragment<DetailContentBinding, CardViewModel> {
    @Override
    public final int getLayoutResId() {
        return 2131558656;
    }

    @Override
    public final Class<CardViewModel> getViewModelClass() {
        return CardViewModel.class;
    }

    @Override
    public final View O(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.O(inflater, container, savedInstanceState);

        // Bind View with ViewModel and LifecycleOwner
        binding.includedBinding.setItem((DeviceActionListener) viewModel);
        binding.includedBinding.q(B());

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.nameView.getLayoutParams();
        // The status bar height is added to the margin the layout already declares instead of
        // replacing it.
        params.topMargin += DeviceUtil.getStatusBarHeight();

        int marginWidth = DensityUtil.dpToPx(11.0f);
        int stripWidth;
        if (DensityUtil.isTablet()) {
            // Example at density 3 on a 1080 px phone: 11 dp is 33 px and 32 dp is 96 px, so (1080
            // - 33 - 96) / 2 = 475 px after integer division. A tablet halves the screen width
            // first, so a 2000 px tablet gives (1000 - 33 - 96) / 2 = 435 px.
            stripWidth = (DensityUtil.displayMetrics.widthPixels / 2 - marginWidth - DensityUtil.dpToPx(32.0f)) / 2;
        } else {
            stripWidth = (DensityUtil.displayMetrics.widthPixels - marginWidth - DensityUtil.dpToPx(32.0f)) / 2;
        }

        binding.recyclerView.setLayoutManager(new StripLayoutManager(stripWidth, marginWidth, RecyclerView.HORIZONTAL));

        viewModel.isLoading3.observe(B(), new ResultObserver(this, 28));

        // 计算Item宽度
        int itemWidth;
        if (DensityUtil.isTablet()) {
            // Tablets fit three items across after 54 dp of gaps and phones two after 43 dp; at
            // density 3 on a 1080 px phone this is (1080 - 129) / 2 = 475 px.
            itemWidth = (DensityUtil.displayMetrics.widthPixels - DensityUtil.dpToPx(54)) / 3;
        } else {
            itemWidth = (DensityUtil.displayMetrics.widthPixels - DensityUtil.dpToPx(43)) / 2;
        }

        // 设置View的宽度
        binding.rankView.getLayoutParams().width = itemWidth;
        binding.levelView.getLayoutParams().width = itemWidth;
        binding.dateView.getLayoutParams().width = itemWidth;
        binding.websiteView.getLayoutParams().width = itemWidth;
        binding.countView.getLayoutParams().width = itemWidth;
        binding.statusView.getLayoutParams().width = itemWidth;
        binding.emailView.getLayoutParams().width = itemWidth;
        binding.addressView.getLayoutParams().width = itemWidth;
        binding.tagView.getLayoutParams().width = itemWidth;
        binding.phoneView.getLayoutParams().width = itemWidth;
        binding.bioView.getLayoutParams().width = itemWidth;

        // 判断安卓版本是否大于等于安卓10
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return rootView;
        }

        // Only the bottom padding grows, by the navigation bar height, and the other three sides
        // keep their current values.
        binding.s.setPadding(
                binding.s.getPaddingLeft(),
                binding.s.getPaddingTop(),
                binding.s.getPaddingRight(),
                binding.s.getPaddingBottom() + DeviceUtil.getNavigationBarHeight()
        );

        return rootView;
    }
}
