/*
 * Opens a fixed forgot-password web address when the view is clicked, using the clicked view as
 * the navigation source.
 */
package app.ui.binding;

import android.view.View;

import app.account.LoginViewModel;
import app.util3.WebNavigator;

public final class ForgotPasswordClickListener implements View.OnClickListener {
   public LoginViewModel presenter;

   @Override
   public void onClick(View view) {
      LoginViewModel presenter = this.presenter;
      // The getClass() call only makes the click throw a NullPointerException when presenter was
      // never set; its result is unused.
      presenter.getClass();
      WebNavigator.openUrl("https://www.vendor.example/app/forgot_password", null, null, view);
   }
}
