/*
 * Screen backed by GoodsListViewModel and the activity_vip_records layout whose list is prepared
 * by SessionManager.setupRecyclerView; the static open sends a view to the records web page
 * instead of starting this screen.
 */
package com.garlador.client.ui.vip;

import app.ui.binding.ListProgressBinding;

import app.util3.WebNavigator;

import android.os.Bundle;
import android.view.View;

import com.garlador.client.R;

import app.session.SessionManager;

import app.coupon.GoodsListViewModel;

import app.paging.ui.BaseActivity;

public class VIPRecordsActivity extends BaseActivity {
    public static void open(View view) {
        WebNavigator.openUrl(view, "https://www.app.example/app/premium/records");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_vip_records;
    }

    @Override
    public final Class getViewModelClass() {
        return GoodsListViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SessionManager.setupRecyclerView(((ListProgressBinding) binding).recyclerView);
    }
}
