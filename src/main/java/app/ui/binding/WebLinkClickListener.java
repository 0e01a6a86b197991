package app.ui.binding;

import android.view.View;

import com.garlador.client.ui.web.WebViewActivity;

import app.paging.ui.ObservableViewModel;
import app.paging.ui.AppConfig;
import app.util3.AndroidUtils;

public final class WebLinkClickListener implements View.OnClickListener {
  public ObservableViewModel value;

  @Override
  public void onClick(View view) {
    // Opens AppConfig.nickname with a title taken from a string resource, which is looked up again
    // on every click.
    WebViewActivity.openWebView(view, AppConfig.nickname, AndroidUtils.getString(2132018043));
  }
}
