/*
 * Click handler that opens WebViewActivity with AppConfig.avatarUrl and a string resource as
 * arguments. presenter must be set, since getClass() on null throws NullPointerException before
 * anything opens.
 */
package app.ui.binding;

import android.view.View;

import app.paging.ui.AppConfig;
import app.settings.EmptyViewModel;
import app.util3.AndroidUtils;
import com.garlador.client.ui.web.WebViewActivity;

public final class WebViewClickListener5 implements View.OnClickListener {
    public EmptyViewModel presenter;

    @Override
    public void onClick(View view) {
        this.presenter.getClass();
        WebViewActivity.openWebView(view, AppConfig.avatarUrl, AndroidUtils.getString(2132018110));
    }
}
