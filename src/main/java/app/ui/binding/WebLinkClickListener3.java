/*
 * On click, opens a web view from the clicked view, passing AppConfig.nickname and a resource
 * string. The stored LoginViewModel2 is only used for a getClass() call, so a null
 * requiresConsent4 throws before anything opens.
 */
package app.ui.binding;

import android.view.View;

import com.garlador.client.ui.web.WebViewActivity;

import app.account.LoginViewModel2;
import app.paging.ui.AppConfig;
import app.util3.AndroidUtils;

public final class WebLinkClickListener3 implements View.OnClickListener {
    public LoginViewModel2 requiresConsent4;

    @Override
    public final void onClick(final View view) {
        final LoginViewModel2 requiresConsent4 = this.requiresConsent4;
        requiresConsent4.getClass();
        WebViewActivity.openWebView(view, AppConfig.nickname, AndroidUtils.getString(2132018043));
    }
}
