/*
 * Screen backed by ParamsViewModel and the activity_vip_details layout; after the base setup, its
 * list is prepared by SessionManager.setupRecyclerView.
 */
package com.garlador.client.ui.vip;

import app.ui.binding.RecyclerLayoutBinding;

import android.os.Bundle;

import com.garlador.client.R;

import app.session.SessionManager;

import app.coupon.ParamsViewModel;

import app.paging.ui.BaseActivity;

public class VIPDetailsActivity extends BaseActivity {
    public static final int defaultIndex = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_vip_details;
    }

    @Override
    public final Class getViewModelClass() {
        return ParamsViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SessionManager.setupRecyclerView(((RecyclerLayoutBinding) binding).recyclerView);
    }
}
