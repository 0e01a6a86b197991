package app.ui.binding;

import android.view.View;

import com.garlador.client.ui.web.WebViewActivity;

import app.coupon.VipViewModel;
import app.paging.ui.AppConfig;
import app.util3.AndroidUtils;

public final class OpenWebPageListener
  implements View.OnClickListener
{
  public VipViewModel settingsModel;
  
  @Override
  public void onClick(View paramView)
  {
    // Throws NullPointerException if settingsModel is unset, before any page opens.
    settingsModel.getClass();
    WebViewActivity.openWebView(paramView, AppConfig.avatarUrl, AndroidUtils.getString(2132018110));
  }
}
