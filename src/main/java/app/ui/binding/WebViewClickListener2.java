/*
 * Opens WebViewActivity from the clicked view with the URL held in AppConfig.avatarUrl and a
 * string resource text; the viewModel field plays no part in the click.
 */
package app.ui.binding;

import android.view.View;

import app.account.LoginViewModel;
import app.paging.ui.AppConfig;
import app.util3.AndroidUtils;

import com.garlador.client.ui.web.WebViewActivity;

public final class WebViewClickListener2 implements View.OnClickListener
{
    public LoginViewModel viewModel;

    @Override
    public void onClick(View view) {
        String userAgreementUrl = AppConfig.avatarUrl;
        String agreement = AndroidUtils.getString(2132018110);
        WebViewActivity.openWebView(view, userAgreementUrl, agreement);
    }

}
