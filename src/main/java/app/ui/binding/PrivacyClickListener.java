/*
 * Opens WebViewActivity with AppConfig.deleteAccountUrl and a string resource; getClass() first
 * throws NullPointerException if mViewModel was never assigned.
 */
package app.ui.binding;

import android.view.View;

import app.paging.ui.AppConfig;
import app.settings.ReloadViewModel;
import app.util3.AndroidUtils;
import com.garlador.client.ui.web.WebViewActivity;

public final class PrivacyClickListener implements View.OnClickListener {
    public ReloadViewModel mViewModel;

    @Override
    public void onClick(View view) {
        this.mViewModel.getClass();
        WebViewActivity.openWebView(view, AppConfig.deleteAccountUrl, AndroidUtils.getString(2132017467));
    }
}
