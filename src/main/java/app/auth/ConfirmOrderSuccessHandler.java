package app.auth;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.garlador.client.billing.GoogleBillingHelper;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;
import com.google.gson.JsonObject;

import app.billing.BillingBase;
import app.billing.ProductDetail;
import app.dispatch.TaskDispatcher;
import app.vip.PaymentRecord;

/**
 * Success callback of an order request (kind 1 from order confirmation, kind 3 from the premium
 * screen). When the server allows payment, the Play billing flow is launched for the product with
 * the order's record id and the member id; otherwise the button is enabled again and the server's
 * message is shown.
 * <p>
 * Kind 0 is the step after a login that a login answer (codes 300, 311, 202) asked for: the token
 * it gives submits the login body again (TaskDispatcher kind 8).
 */
public final class ConfirmOrderSuccessHandler implements Pa.b_2, Pa.c_2 {
    public final Object owner;
    public final ProductDetail product;
    public final UserEntity user;
    public final View view;
    public final ResponseData response;
    public final JsonObject body;
    public final int kind;

    public ConfirmOrderSuccessHandler(Object owner, ProductDetail product, UserEntity user, View view, int kind) {
        this.owner = owner;
        this.product = product;
        this.user = user;
        this.view = view;
        this.response = null;
        this.body = null;
        this.kind = kind;
    }

    public ConfirmOrderSuccessHandler(AuthSessionManager owner, ResponseData response, JsonObject body, String payload, int kind) {
        this.owner = owner;
        this.product = null;
        this.user = null;
        this.view = null;
        this.response = response;
        this.body = body;
        this.kind = kind;
    }

    @Override
    public Object apply(Object token) {
        return new TaskDispatcher(owner, response, body, 8).apply(token);
    }

    @Override
    public void accept(Object value) {
        ResponseData response = (ResponseData) value;
        PaymentRecord record = response == null ? null : (PaymentRecord) response.getData();
        GoogleBillingHelper helper = BillingBase.helper;
        if (record != null && record.isAllowPay() && helper != null
                && helper.launchBillingFlow(product, record.getRecordUuid(), String.valueOf(user.getMemberId()))) {
            return;
        }
        view.setEnabled(true);
        String message = record != null ? record.getMessage() : response == null ? null : response.getMessage();
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
