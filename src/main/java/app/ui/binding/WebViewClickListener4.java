/*
 * On click, opens a web view from the clicked view, passing AppConfig.nickname and a string loaded
 * from a resource id.
 */
package app.ui.binding;

import android.view.View;

import app.account.LoginViewModel2;
import app.paging.ui.AppConfig;
import app.util3.AndroidUtils;
import com.garlador.client.ui.web.WebViewActivity;

public final class WebViewClickListener4 implements View.OnClickListener {
    public LoginViewModel2 presenter;

    @Override
    public void onClick(View view) {
        WebViewActivity.openWebView(view, AppConfig.nickname, AndroidUtils.getString(2132018043));
    }
}
