/*
 * Login screen on LoginViewModel. onCreate offsets the toolbar by the status bar height and
 * observes loading. onActivityResult closes the screen when a child returns request 123 with
 * result 200, first refreshing MainActivity's widgets if an instance exists and then passing 200
 * back to its own caller.
 */
package com.garlador.client.ui.login;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.ui.binding.FormBinding4;

import app.feed.ActionObserver;

import device.DeviceUtil;

import app.account.LoginViewModel;

import android.content.Intent;
import android.os.Bundle;

import com.garlador.client.R;
import com.garlador.client.ui.MainActivity;

import app.paging.ui.BaseActivity;

public class LoginActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final Class<LoginViewModel> getViewModelClass() {
        return LoginViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.login_activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams)
            ((FormBinding4) binding).toolbar.getLayoutParams();
        layoutParams.topMargin = DeviceUtil.getStatusBarHeight();

        ((LoginViewModel) viewModel).loading.observe(this, new ActionObserver(this, 5));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 200 is this app's own result code, not RESULT_OK (-1), and both the request code and the
        // result code must match.
        if (123 == requestCode && resultCode == 200) {

            // MainActivity.instance is a static field that can be null, so the widget refresh is
            // skipped when no instance is set.
            MainActivity instance = MainActivity.instance;
            if (instance != null) instance.updateWidgets();

            setResult(200);
            finish();
        }
    }
}
