/*
 * Shows the list of subscription order records through an OrdersViewModel. After creation, the
 * screen observes the model's loading state with an ActionObserver bound to this activity.
 */
package com.garlador.client.ui.orders;

import app.feed.ActionObserver;

import app.util3.WebNavigator;

import app.orders.OrdersViewModel;

import android.os.Bundle;
import android.view.View;

import com.garlador.client.R;

import app.paging.ui.BaseActivity;

public class OrderRecordsActivity extends BaseActivity {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_order_list;
    }

    @Override
    public final Class getViewModelClass() {
        return OrdersViewModel.class;
    }

    /**
     * Opens the order records page through WebNavigator instead of starting the activity directly.
     */
    public static void open(View view) {
        WebNavigator.openUrl(view, "https://www.app.example/app/subscribe/order/records");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((OrdersViewModel) viewModel).loadingState.observe(this, new ActionObserver(this, 24));
    }
}
