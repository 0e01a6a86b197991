/*
 * Shows the options layout backed by a UserViewModel; onCreate has an ActivityObserver bound to
 * this activity watch the view model's loading value for as long as this activity's lifecycle
 * lasts.
 */
package com.garlador.client.ui.setting;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import base.BaseBindingActivity;

import com.garlador.client.R;

import observe.ActivityObserver;

import app.settings.UserViewModel;

public class SettingActivity extends BaseBindingActivity<UserViewModel, ViewDataBinding> {
    public static final int defaultValue = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_options_setting;
    }

    @Override
    public final Class getViewModelClass() {
        return UserViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel.loading.observe(this, new ActivityObserver(this, 22));
    }

}
