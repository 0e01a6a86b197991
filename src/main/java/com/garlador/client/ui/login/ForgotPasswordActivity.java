/*
 * Forgot-password screen on AccountViewModel; onCreate moves its toolbar below the status bar and
 * observes submitting.
 */
package com.garlador.client.ui.login;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.ui.binding.ToolbarBindingBase;

import app.feed.ActionObserver;

import app.account.AccountViewModel;

import device.DeviceUtil;

import android.os.Bundle;

import app.paging.ui.BaseActivity;

import com.garlador.client.R;

public class ForgotPasswordActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final Class<AccountViewModel> getViewModelClass() {
        return AccountViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.forgot_password;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // The cast holds only when the toolbar is a direct CoordinatorLayout child; the params are
        // changed in place during onCreate, before the first layout pass.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((ToolbarBindingBase) binding).toolbar.getLayoutParams();
        layoutParams.topMargin = DeviceUtil.getStatusBarHeight();

        ((AccountViewModel) viewModel).submitting.observe(this, new ActionObserver(this, 4));
    }
}
