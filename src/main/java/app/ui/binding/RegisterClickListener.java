/*
 * On click, opens a fixed registration web page through WebNavigator; mHost must be set first,
 * since its getClass call throws on null.
 */
package app.ui.binding;

import android.view.View;

import app.account.LoginViewModel;
import app.util3.WebNavigator;

public final class RegisterClickListener implements View.OnClickListener {
    public LoginViewModel mHost;

    @Override
    public void onClick(View view) {
        this.mHost.getClass();
        String registerUrl = "https://www.petapp.example/app/register";
        WebNavigator.navigate(registerUrl, null, null, view, 123, 0, 0);
    }
}
