/*
 * Shows the accounts layout backed by a ReloadViewModel, giving BaseBindingActivity only the
 * layout id and the view model class.
 */
package com.garlador.client.ui.setting;

import androidx.databinding.ViewDataBinding;

import base.BaseBindingActivity;

import com.garlador.client.R;

import app.settings.ReloadViewModel;

public class AccountActivity extends BaseBindingActivity<ReloadViewModel, ViewDataBinding> {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_accounts;
    }

    @Override
    public final Class getViewModelClass() {
        return ReloadViewModel.class;
    }

}
