/*
 * Shows a gift result screen backed by GiftClaimViewModel. After the inherited setup, onCreate
 * calls F().o(false) and then gives the toolbar a top margin equal to the status bar height.
 */
package com.garlador.client.activity.lottery;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.ToolbarWebBinding;

import device.DeviceUtil;

import android.os.Bundle;
import android.view.ViewGroup;

import com.garlador.client.R;

import app.lottery.GiftClaimViewModel;

import app.paging.ui.BaseActivity;

public class GiftResultActivity extends BaseActivity {
    public static final int initialState = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_gift_result;
    }

    @Override
    public final Class getViewModelClass() {
        return GiftClaimViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        F().o(false);

        ViewGroup.MarginLayoutParams lp = (ConstraintLayout.LayoutParams) ((ToolbarWebBinding) binding).toolbar.getLayoutParams();
        lp.topMargin = DeviceUtil.getStatusBarHeight();

        // lp is reused for the right icon, which gets the same status-bar top margin as the
        // toolbar so both clear the status bar.
        lp = (ConstraintLayout.LayoutParams) ((ToolbarWebBinding) binding).rightIcon.getLayoutParams();
        lp.topMargin = DeviceUtil.getStatusBarHeight();
    }
}
