/*
 * Click handler that opens a fixed forgot-password web page through WebNavigator.openUrl, with the
 * clicked view and two null arguments.
 */
package app.ui.binding;

import android.view.View;

import app.account.LoginViewModel;
import app.util3.WebNavigator;

public final class ForgotPasswordClickListener2 implements View.OnClickListener {

    public LoginViewModel host;

    @Override
    public void onClick(View v) {
        WebNavigator.openUrl("https://www.company.example/app/forgot_password", null, null, v);
    }
}
