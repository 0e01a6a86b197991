/*
 * Opens WebViewActivity on click with AppConfig.nickname and a string resource.
 */
package app.ui.binding;

import android.view.View;

import app.account.LoginViewModel2;
import app.paging.ui.AppConfig;
import app.util3.AndroidUtils;

import com.garlador.client.ui.web.WebViewActivity;

public final class OpenWebViewClickListener implements android.view.View.OnClickListener {
    public LoginViewModel2 viewModel;
    @Override
    public void onClick(android.view.View view) {
        LoginViewModel2 viewModel = this.viewModel;
        // getClass() throws if viewModel is null, so an unset model fails the click even though
        // nothing else reads it.
        viewModel.getClass();
        WebViewActivity.openWebView(view, AppConfig.nickname, AndroidUtils.getString(2132018043));
    }
}
