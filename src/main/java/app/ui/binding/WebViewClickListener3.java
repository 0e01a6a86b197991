/*
 * Click handler that opens WebViewActivity from the clicked view with AppConfig.avatarUrl and the
 * text AndroidUtils.getString returns for a fixed id.
 */
package app.ui.binding;

import android.view.View;

import com.garlador.client.ui.web.WebViewActivity;

import app.account.LoginViewModel2;
import app.paging.ui.AppConfig;
import app.util3.AndroidUtils;

public final class WebViewClickListener3 implements View.OnClickListener {
    public LoginViewModel2 viewModel;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Throws a NullPointerException here if viewModel was never set.
        this.viewModel.getClass();
        WebViewActivity.openWebView(view, AppConfig.avatarUrl, AndroidUtils.getString(2132018110));
    }
}
