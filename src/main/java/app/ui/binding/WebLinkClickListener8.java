package app.ui.binding;

import android.view.View;

import app.paging.ui.AppConfig;
import app.orders.ConfirmOrderViewModel;
import app.util3.AndroidUtils;
import com.garlador.client.ui.web.WebViewActivity;

public final class WebLinkClickListener8 implements View.OnClickListener {
    public ConfirmOrderViewModel controller;

    @Override
    public void onClick(View arg0) {
        // Opens AppConfig.avatarUrl in WebViewActivity with a title from a string resource.
        WebViewActivity.openWebView(arg0, AppConfig.avatarUrl, AndroidUtils.getString(2132018110));
    }
}
