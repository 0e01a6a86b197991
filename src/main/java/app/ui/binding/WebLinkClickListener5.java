package app.ui.binding;

import app.paging.ui.AppConfig;
import app.settings.EmptyViewModel;
import app.util3.AndroidUtils;

import com.garlador.client.R;
import com.garlador.client.ui.web.WebViewActivity;

/**
 * Opens WebViewActivity with AppConfig.nickname and the privacy policy title. mValue is never read.
 */
public final class WebLinkClickListener5 implements android.view.View.OnClickListener{
    public EmptyViewModel mValue;

    @Override
    public void onClick(android.view.View view) {
        WebViewActivity.openWebView(view, AppConfig.nickname, AndroidUtils.getString(R.string.privacy_policy));
    }
}
