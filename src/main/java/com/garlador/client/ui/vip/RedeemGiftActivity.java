/*
 * Screen for a single coupon's detail, backed by CouponDetailViewModel and the
 * activity_coupon_detail layout; after the base setup, its item list is prepared by
 * SessionManager.setupRecyclerView.
 */
package com.garlador.client.ui.vip;

import app.ui.binding.ListItemBinding9;

import android.os.Bundle;

import com.garlador.client.R;

import app.session.SessionManager;

import app.coupon.CouponDetailViewModel;

import app.paging.ui.BaseActivity;

public class RedeemGiftActivity extends BaseActivity {
    public static final int defaultIndex = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_coupon_detail;
    }

    @Override
    public final Class getViewModelClass() {
        return CouponDetailViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SessionManager.setupRecyclerView(((ListItemBinding9) binding).itemList);
    }
}
