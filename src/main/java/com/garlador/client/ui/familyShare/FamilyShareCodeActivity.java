/*
 * Shows the invite-code entry screen. onCreate wires the ViewModel's loading value to a
 * ResultObserver and the button to a ViewClickHandler. Each resume schedules a DispatchTask to run
 * a short time later.
 */
package com.garlador.client.ui.familyShare;

import app.ui.binding.ButtonEditTextBinding;

import app.util3.WebNavigator;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.garlador.client.R;

import app.account2.DispatchTask;

import app.home2.ResultObserver;

import app.paging.ui.BaseActivity;

import app.gartavio.ViewClickHandler;

import app.family.InviteCodeViewModel;

public class FamilyShareCodeActivity extends BaseActivity<ButtonEditTextBinding, InviteCodeViewModel> {
    public static final int defaultValue = 0;

    /**
     * Opens the join page by handing a fixed web address to WebNavigator, anchored on the given
     * view.
     */
    public static void open(View view) {
        WebNavigator.openUrl(view, "https://www.petshare.example/app/family/join");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.share_code;
    }

    @Override
    public final Class<InviteCodeViewModel> getViewModelClass() {
        return InviteCodeViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        F().o(false);

        viewModel.loading.observe(this, new ResultObserver(this, 4));

        binding.button.setOnClickListener(new ViewClickHandler(this, 3));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A Handler created with no arguments posts to the current thread's looper, here the main
        // thread. The task runs about 100 ms after every resume, so each return to this screen
        // schedules it again.
        new Handler().postDelayed(new DispatchTask(this, 9), 100);
    }
}
