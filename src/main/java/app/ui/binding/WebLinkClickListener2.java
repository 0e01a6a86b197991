/*
 * On each click, calls WebViewActivity.openWebView with the clicked view, AppConfig.nickname and a
 * string read by its resource id.
 */
package app.ui.binding;

import com.garlador.client.ui.web.WebViewActivity;

import app.paging.ui.AppConfig;
import app.util3.AndroidUtils;

public final class WebLinkClickListener2 implements android.view.View.OnClickListener{
    public app.account.LoginViewModel target;

    @Override
    public void onClick(android.view.View arg0) {
        WebViewActivity.openWebView(arg0, AppConfig.nickname, AndroidUtils.getString(2132018043));
    }
}
