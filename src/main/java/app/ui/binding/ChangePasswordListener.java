/*
 * Opens the password-change web page from the clicked view whenever the view is clicked.
 */
package app.ui.binding;

import android.view.View;

import app.settings.ReloadViewModel;
import app.util3.WebNavigator;

public final class ChangePasswordListener
  implements View.OnClickListener
{
  public ReloadViewModel passwordModel;
  
  @Override
  public void onClick(View paramView)
  {
    // Throws NullPointerException first if passwordModel is unset, so nothing opens.
    passwordModel.getClass();
    WebNavigator.openUrl(paramView, "https://www.petapp.example/app/change_password");
  }
}
