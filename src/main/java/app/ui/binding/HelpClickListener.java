/*
 * Opens WebViewActivity from the clicked view with AppConfig.nickname and a string resource;
 * getClass() first makes an unset mViewModel throw NullPointerException.
 */
package app.ui.binding;

import android.view.View;

import app.coupon.VipViewModel;
import app.paging.ui.AppConfig;
import app.util3.AndroidUtils;
import com.garlador.client.ui.web.WebViewActivity;

public final class HelpClickListener implements View.OnClickListener {
    public VipViewModel mViewModel;

    @Override
    public void onClick(View view) {
        this.mViewModel.getClass();
        WebViewActivity.openWebView(view, AppConfig.nickname, AndroidUtils.getString(2132018043));
    }
}
