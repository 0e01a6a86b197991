/*
 * Change-password screen on ChangePasswordViewModel. When needsPasswordSetup() returns true,
 * onCreate changes the title, hides the username field and moves the password field up with new
 * margins. In every case it observes submitting through an ActionObserver.
 */
package com.garlador.client.ui.login;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.ui.binding.LoginFormBinding;

import app.account.ChangePasswordViewModel;

import app.util3.DensityUtil;

import android.os.Bundle;
import android.view.View;

import app.paging.ui.BaseActivity;

import app.feed.ActionObserver;

import com.garlador.client.R;

public class ChangePasswordActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final Class<ChangePasswordViewModel> getViewModelClass() {
        return ChangePasswordViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.change_password;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        if (ChangePasswordViewModel.needsPasswordSetup()) {
            int dpToPx = DensityUtil.dpToPx(16);
            getSupportActionBar().setTitle(R.string.title_settings_data);
            ((LoginFormBinding) binding).usernameLayout.setVisibility(View.GONE);
            // The cast requires passwordLayout to sit directly inside a CoordinatorLayout; margins
            // are in pixels, so the 16 dp sides become 48 px at density 3.
            int top = DensityUtil.dpToPx(61);
            ((CoordinatorLayout.LayoutParams) ((LoginFormBinding) binding).passwordLayout.getLayoutParams()).setMargins(dpToPx, top, dpToPx, 0);
        }

        ((ChangePasswordViewModel) viewModel).submitting.observe(this, new ActionObserver(this, 3));
    }
}
