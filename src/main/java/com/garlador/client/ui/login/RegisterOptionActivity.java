/*
 * Registration-option screen on GuideViewModel. open navigates to the option page through
 * WebNavigator, and onCreate only turns off the action bar's up button.
 */
package com.garlador.client.ui.login;

import app.account.GuideViewModel;

import app.util3.WebNavigator;

import android.os.Bundle;
import android.view.View;

import app.paging.ui.BaseActivity;

import com.garlador.client.R;

public class RegisterOptionActivity extends BaseActivity {
    /**
     * Passes two null arguments to WebNavigator.openUrl, as the favorites screen does.
     */
    public static void open(View view) {
        WebNavigator.openUrl("https://www.petportal.example/app/register/option", null, null, view);
    }

    @Override
    public final Class<GuideViewModel> getViewModelClass() {
        return GuideViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.register_options_activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }
}
