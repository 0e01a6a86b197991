package app.ui.binding;

import android.view.View;

import app.account.RegisterViewModel;

public final class ForwardClickListener6
  implements View.OnClickListener
{
  public RegisterViewModel controller;
  
  @Override
  public void onClick(View paramView)
  {
    // controller must be assigned before the first click, or this throws.
    controller.openPrivacy(paramView);
  }
}
