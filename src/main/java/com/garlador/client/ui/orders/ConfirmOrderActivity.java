/*
 * Confirms a subscription order and submits it. The caller first stores the chosen plan in a
 * static field, then opens the confirm page. On creation the screen attaches itself to the shared
 * billing helper and starts its connection. Pressing submit checks login, order and address,
 * disables the button, then sends the create request. The request's subscription is kept in the
 * view model's disposables.
 */
package com.garlador.client.ui.orders;

import app.ui.binding.OrderPriceBinding;

import app.util3.WebNavigator;

import app.orders.ConfirmOrderViewModel;
import app.orders.ConfirmOrderCallback;

import app.network.HealthDialogClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.garlador.client.R;
import com.garlador.client.billing.GoogleBillingHelper;
import com.garlador.client.db.entity.UserEntity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.session.SessionManager;

import app.address.AddressHolder;

import app.vip.VipPlanList;

import app.billing.ProductDetail;
import app.billing.BillingBase;

import app.paging.ui.BaseActivity;

import La.k;

import Ma.b_2;

import app.auth.ConfirmOrderSuccessHandler;

import app.callback.TaskCallback;

import Ta.c_2;

/**
 * 创建订单的页面
 */
public class ConfirmOrderActivity extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_confirm_subscribe;
    }

    @Override
    public final Class getViewModelClass() {
        return ConfirmOrderViewModel.class;
    }

    /**
     * The plan is left in ConfirmOrderViewModel.pendingOrder for the new screen to read. Goods and
     * sku are added to the URL only when skuId is non-null.
     */
    public static void startConfirmOrder(View view, VipPlanList.PlanItem planInfo, Long goodsId, Integer skuId) {
        ConfirmOrderViewModel.pendingOrder = planInfo;
        if (skuId != null) {
            WebNavigator.openUrl(view, "https://www.app.example/app/subscribe/order/confirm?goods="+goodsId+"&sku="+skuId);
            return;
        }
        WebNavigator.openUrl(view, "https://www.app.example/app/subscribe/order/confirm");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SessionManager.setupRecyclerView(((OrderPriceBinding) binding).rvFirst);
        SessionManager.setupRecyclerView(((OrderPriceBinding) binding).rvSecond);

        ((OrderPriceBinding) binding).btnSubmit.setOnClickListener(this);

        // When no helper exists yet, getInstance is invoked by reflection with a null receiver, as
        // a static call. The next line relies on BillingBase.helper being set afterwards. If the
        // reflective call fails, onCreate returns early, without a listener or connection.
        if (BillingBase.helper == null) {
            try {
                Class<?> googleHelperClass = Class.forName("com.garlador.client.billing.GoogleBillingHelper");
                Method getInstanceMethod = googleHelperClass.getMethod("getInstance");
                getInstanceMethod.invoke(null);

                BillingBase.helper.initialize(this);
            } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
                return;
            }
        }
        // The listener and presenter are set before startConnection so the helper's callbacks
        // reach this screen.
        GoogleBillingHelper helper = BillingBase.helper;
        helper.listener = new ConfirmOrderCallback(this);
        helper.presenter = this;
        helper.startConnection();
    }

    /**
     * A null user goes to login, and a missing order does nothing. A missing address shows a
     * toast.
     */
    @Override
    public void onClick(View view) {
        UserEntity user = SessionManager.getCurrentUser();
        if (user == null) {
            WebNavigator.requireLogin(view, null);
            return;
        }

        ConfirmOrderViewModel orderViewModel = (ConfirmOrderViewModel) viewModel;
        ProductDetail order = orderViewModel.order;
        if (order == null) {
            return;
        }

        if (orderViewModel.orderSource == null) {
            Toast.makeText(this, R.string.text_require_address, Toast.LENGTH_SHORT).show();
            return;
        }

        // Disabling the button blocks repeat submits. The button is passed to both result
        // handlers.
        view.setEnabled(false);
        HealthDialogClickListener api = HealthDialogClickListener.getInstance();
        AddressHolder.AddressDetail address = orderViewModel.orderSource;
        Long addressId = address == null ? 0L : address.id;
        k request = api.createOrder(order.productId, order.planId, addressId, orderViewModel.goodsId, orderViewModel.skuId).c(b_2.a());
        ConfirmOrderSuccessHandler successHandler = new ConfirmOrderSuccessHandler(this, order, user, view, 1);
        TaskCallback failureCallback = new TaskCallback(1, this, view);
        c_2 observer = new c_2(0, successHandler, failureCallback);
        request.e(observer);
        // Registering the observer with the view model's disposables ties the request to that
        // model's lifetime.
        orderViewModel.disposables.b(observer);
    }
}
