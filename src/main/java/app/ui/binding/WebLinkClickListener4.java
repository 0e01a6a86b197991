package app.ui.binding;

import android.view.View;

import app.account.LoginViewModel2;
import app.paging.ui.AppConfig;
import app.util3.AndroidUtils;
import com.garlador.client.ui.web.WebViewActivity;

/**
 * Opens the account web page from the last-used login screen. viewModel must be set first.
 */
public final class WebLinkClickListener4 implements View.OnClickListener {
    public LoginViewModel2 viewModel;

    @Override
    public void onClick(View view) {
        this.viewModel.getClass();
        WebViewActivity.openWebView(view, AppConfig.avatarUrl, AndroidUtils.getString(2132018110));
    }
}
