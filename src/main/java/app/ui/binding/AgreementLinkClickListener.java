/*
 * Click handler that opens a web view through WebViewActivity.openWebView, passing the clicked
 * view, AppConfig.nickname and a string resource resolved by AndroidUtils.getString.
 */
package app.ui.binding;

import android.view.View;

import com.garlador.client.ui.web.WebViewActivity;

import app.util3.AndroidUtils;
import app.paging.ui.AppConfig;
import app.orders.ConfirmOrderViewModel;

public final class AgreementLinkClickListener implements View.OnClickListener {
    public ConfirmOrderViewModel viewModel;

    @Override
    public void onClick(View arg) {
        WebViewActivity.openWebView(arg, AppConfig.nickname,
                AndroidUtils
                        .getString(2132018043));
    }
}
