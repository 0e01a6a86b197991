package com.garlador.client.ui.orders;

import app.util3.WebNavigator;

import app.orders.ConfirmOrderViewModel;

import android.view.View;

import com.garlador.client.R;
import com.garlador.client.db.entity.OrderDetail;

import app.paging.ui.BaseActivity;

/**
 * One placed order: its goods with the chosen options, its status and its price (binding
 * OrderDetailBindingImpl on ConfirmOrderViewModel).
 */
public class OrderDetailActivity extends BaseActivity {

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public final Class getViewModelClass() {
        return ConfirmOrderViewModel.class;
    }

    /**
     * Opens the page of an order row's order. The order is handed over through a static field
     * before navigating, as startConfirmOrder does with its plan.
     */
    public static void open(View view, OrderDetail order) {
        ConfirmOrderViewModel.pendingDetail = order;
        WebNavigator.openUrl(view, "https://www.app.example/app/subscribe/order/detail");
    }
}
