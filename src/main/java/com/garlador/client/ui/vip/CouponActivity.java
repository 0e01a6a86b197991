/*
 * Screen listing coupons from CouponListViewModel, whose loading value is observed right after the
 * base onCreate; the static open sends a view to the coupons web page instead of starting this
 * screen.
 */
package com.garlador.client.ui.vip;

import app.util3.WebNavigator;

import app.aichat.ResultObserver;

import android.os.Bundle;
import android.view.View;

import com.garlador.client.R;

import app.coupon.CouponListViewModel;

import app.paging.ui.BaseActivity;

public class CouponActivity extends BaseActivity {

    public static final int defaultIndex = 0;

    public static void open(View view) {
        WebNavigator.openUrl(view, "https://www.app.example/app/premium/coupons");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_coupons;
    }

    @Override
    public final Class getViewModelClass() {
        return CouponListViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((CouponListViewModel) viewModel).loading.observe(this, new ResultObserver(this, 29));
    }


}
