/*
 * Registration screen on RegisterViewModel, where tapping mTitleText requests a registration email
 * and starts a countdown. onClick checks the email, then sends the device uuid and the email to
 * sendRegEmail on the IO scheduler, with results delivered on the main thread. The subscription is
 * kept in viewModel.disposables. onClick and onDestroy share countdownTimer: onClick creates it
 * only while it is null, and onDestroy cancels it. onCreate also adjusts margins for the status
 * and navigation bars.
 */
package com.garlador.client.ui.login;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.ui.binding.BaseLoginBinding;

import app.dispatch.ResultCallbackHandler;

import app.feed.ActionObserver;

import app.account.DelayedTask;
import app.account.RegisterViewModel;

import app.auth.AuthSessionManager;

import device.DeviceUtil;


import app.rx.android.MainScheduler;

import app.rx.observers.CallbackObserver;

import schedulers.IoScheduler;

import android.os.Build;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;

import com.google.gson.JsonObject;
import com.garlador.client.R;

import java.util.Timer;

import app.paging.ui.BaseActivity;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final Class<RegisterViewModel> getViewModelClass() {
        return RegisterViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.register_activity;
    }

    /**
     * Created by onClick only while it is null, then cancelled and cleared in onDestroy.
     */
    public Timer countdownTimer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CoordinatorLayout.LayoutParams layoutParams =
            (CoordinatorLayout.LayoutParams) ((BaseLoginBinding) binding).mToolbar.getLayoutParams();
        layoutParams.topMargin = DeviceUtil.getStatusBarHeight();


        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        ((RegisterViewModel) viewModel).registerSuccess.observe(this, new ActionObserver(this, 6));
        ((BaseLoginBinding) binding).mTitleText.setOnClickListener(this);

        int targetSdkVersion = Build.VERSION.SDK_INT;
        // Before Q the options layout keeps its original bottom margin.
        if (targetSdkVersion < Build.VERSION_CODES.Q) return;

        View optionsLayout = ((BaseLoginBinding) binding).mOptionsLayout;
        // mOptionsLayout may be null, so the navigation bar height is added only when the layout
        // exists.
        if (optionsLayout != null) {
            CoordinatorLayout.LayoutParams layoutParamsOLP =
                (CoordinatorLayout.LayoutParams) optionsLayout.getLayoutParams();
            layoutParamsOLP.bottomMargin = layoutParamsOLP.bottomMargin +
                DeviceUtil.getNavigationBarHeight();
        }

    }

    @Override
    public final void onDestroy() {
        // The timer is cancelled before super.onDestroy, so its DelayedTask stops being scheduled
        // once the activity is destroyed.
        if (countdownTimer != null) {
            countdownTimer.cancel();

            countdownTimer = null;
        }

        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

        // The invalid-email branch enables the view again at once; in the send branch both
        // ResultCallbackHandlers receive the view instead.
        v.setEnabled(false);

        RegisterViewModel viewModel = (RegisterViewModel) this.viewModel;

        String email = viewModel.email;
        // A null, blank or malformed address skips the request and calls validate() on the view
        // model instead.
        if (email == null || email.trim().isEmpty() ||
            !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            v.setEnabled(true);
            viewModel.validate();
        } else {

            AuthSessionManager sessionManager = AuthSessionManager.getInstance();
            String address = viewModel.email;
            JsonObject object = new JsonObject();
            object.addProperty("uuid", DeviceUtil.getUuid());
            object.addProperty("email", address);
            // subscribeOn runs the call on the IO scheduler, and observeOn delivers success or
            // failure on the main thread, where the handlers act on the view.
            io.reactivex.Single request = sessionManager.api.sendRegEmail(object)
                .subscribeOn(IoScheduler.instance).observeOn(MainScheduler.get());
            ResultCallbackHandler onSuccess = new ResultCallbackHandler(v, 9);
            ResultCallbackHandler onFailure = new ResultCallbackHandler(v, 10);
            CallbackObserver observer = new CallbackObserver(0, onSuccess, onFailure);
            request.subscribe(observer);
            viewModel.disposables.add(observer);
        }

        // This check runs after either branch and depends only on the email being non-empty and no
        // timer existing yet.
        String emailCode = ((RegisterViewModel) this.viewModel).email;
        if (emailCode != null && !emailCode.isEmpty() && countdownTimer == null) {
            countdownTimer = new Timer();
            ((BaseLoginBinding) binding).mTitleText.setText("60s");
            // The first run has no delay, and later runs follow every 1000 ms; the task receives
            // this activity and the tapped view.
            countdownTimer.schedule(new DelayedTask(0, this, v), 0, 1000);
        }

    }
}
