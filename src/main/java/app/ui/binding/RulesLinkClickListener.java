/*
 * Opens the check-in rules page in a web view with the device language appended as a lang query
 * parameter, so a language of "en" gives rulesUrl?lang=en. Nothing happens when rulesUrl is null
 * or empty.
 */
package app.ui.binding;

import android.view.View;

import com.garlador.client.ui.web.WebViewActivity;

import app.util3.AndroidUtils;
import app.lottery.CheckInViewModel;

public final class RulesLinkClickListener implements View.OnClickListener {
    public CheckInViewModel linkTarget;

    @Override
    public void onClick(View arg0) {
        CheckInViewModel linkTarget = this.linkTarget;
        String rulesUrl = linkTarget.rulesUrl;
        if (rulesUrl != null && !rulesUrl.isEmpty()) {
            WebViewActivity.openWebView(arg0, linkTarget.rulesUrl + "?lang=" + AndroidUtils.getLocale().getLanguage(),
                    "");
        }

    }
}
