/*
 * Click handler that opens a fixed registration page through WebNavigator, passing the clicked
 * view.
 */
package app.ui.binding;

import android.view.View;

import app.account.LoginViewModel;
import app.util3.WebNavigator;

public final class RegisterClickListener2 implements View.OnClickListener {

    public LoginViewModel host;

    @Override
    public void onClick(View v) {
        LoginViewModel host = this.host;

        // getClass() makes a null host throw NullPointerException before any navigation.
        host.getClass();
        WebNavigator.openUrl("https://www.petapp.example/app/register", null, null, v, 123, 0, 0);
    }
}
