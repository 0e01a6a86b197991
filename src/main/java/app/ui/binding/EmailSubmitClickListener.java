/*
 * Click handler that sets the model's loading value to true and then sends a forgot-password
 * request built from the device UUID and the model's email.
 */
package app.ui.binding;

import android.view.View;

import com.google.gson.JsonObject;

import app.account.AccountViewModel;
import app.account.ChangePasswordCallback;
import app.auth.AuthSessionManager;
import device.DeviceUtil;

public final class EmailSubmitClickListener implements View.OnClickListener {
    public AccountViewModel viewModel;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        AccountViewModel accountViewModel = this.viewModel;
        accountViewModel.loading.setValue(Boolean.TRUE);
        AuthSessionManager authSessionManager = AuthSessionManager.getInstance();
        String str = accountViewModel.email;
        // getClass() only forces a NullPointerException here if getInstance() returned null.
        authSessionManager.getClass();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uuid", DeviceUtil.getUuid());
        jsonObject.addProperty("email", str);
        La.c_2 k2 = authSessionManager.api.forgotPassword(jsonObject).k(eb.f_2.b).h(Ma.b_2.a());
        // The two callbacks share the same model and view and differ only in the trailing 0 or 1.
        // Both go into the one observer built below.
        ChangePasswordCallback changePasswordCallback = new ChangePasswordCallback(accountViewModel, view, 0);
        ChangePasswordCallback changePasswordCallback2 = new ChangePasswordCallback(accountViewModel, view, 1);
        T5.a_2 errorPolicy = Ra.a_2.c;
        Ta.d_2 consumerObserver = new Ta.d_2(changePasswordCallback, changePasswordCallback2, errorPolicy);
        k2.i(consumerObserver);
        // The observer passed to k2.i is also added to the model's disposables.
        accountViewModel.disposables.b(consumerObserver);
    }
}
