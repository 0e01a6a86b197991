/*
 * Sets up the invite screen. onCreate stretches the toolbar under the status bar and, on Android
 * 10 and newer, pads the content above the navigation bar. It then hands changes in the
 * ViewModel's loading value to a ResultObserver tied to this activity.
 */
package com.garlador.client.ui.familyShare;

import app.ui.binding.ToolbarBindingBase2;

import device.DeviceUtil;

import android.os.Build;
import android.os.Bundle;

import com.garlador.client.R;

import app.home2.ResultObserver;

import app.paging.ui.BaseActivity;

import app.family.FamilyJoinViewModel;

public class FamilyInviteActivity extends BaseActivity<ToolbarBindingBase2, FamilyJoinViewModel> {
    public static final int defaultValue = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.share_invite;
    }

    @Override
    public final Class<FamilyJoinViewModel> getViewModelClass() {
        return FamilyJoinViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The top padding and the height grow by the same status bar height, so the toolbar's
        // content area keeps its size. For example, a 56 px toolbar with a 24 px status bar
        // becomes 80 px tall, with 24 px more top padding.
        binding.toolbar.setPadding(binding.toolbar.getPaddingLeft(),
                binding.toolbar.getPaddingTop() + DeviceUtil.getStatusBarHeight(),
                binding.toolbar.getPaddingRight(),
                binding.toolbar.getPaddingBottom());

        // The LayoutParams height is edited in place during onCreate, before the first layout
        // pass.
        binding.toolbar.getLayoutParams().height += DeviceUtil.getStatusBarHeight();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.contentLayout.setPadding(binding.contentLayout.getPaddingLeft(),
                    binding.contentLayout.getPaddingTop(),
                    binding.contentLayout.getPaddingRight(),
                    binding.contentLayout.getPaddingBottom() + DeviceUtil.getNavigationBarHeight());
        }

        // The observer is bound to this activity's lifecycle, so it stops getting updates once the
        // activity is destroyed.
        viewModel.loading.observe(this, new ResultObserver(this, 2));
    }
}
