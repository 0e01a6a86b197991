/*
 * Opens an in-app web view at AppConfig.avatarUrl, passing a string looked up by resource id along
 * with it.
 */
package app.ui.binding;

import android.view.View;

import app.account.LoginViewModel2;
import app.paging.ui.AppConfig;
import app.util3.AndroidUtils;
import com.garlador.client.ui.web.WebViewActivity;

public final class WebPageClickListener implements View.OnClickListener {
   public LoginViewModel2 presenter;

   @Override
   public void onClick(View view) {
      // getClass() only makes the click throw a NullPointerException when presenter is unset; the
      // presenter is otherwise unused.
      this.presenter.getClass();
      WebViewActivity.openWebView(view, AppConfig.avatarUrl, AndroidUtils.getString(2132018110));
   }
}
