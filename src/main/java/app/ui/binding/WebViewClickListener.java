/*
 * Opens a web view at AppConfig.avatarUrl titled from a string resource when clicked; getClass on
 * pageModel makes the click fail with NullPointerException unless a model is assigned.
 */
package app.ui.binding;

import android.view.View;

import app.paging.ui.ObservableViewModel;
import app.paging.ui.AppConfig;
import app.util3.AndroidUtils;
import com.garlador.client.ui.web.WebViewActivity;

public final class WebViewClickListener implements View.OnClickListener
{
    public ObservableViewModel pageModel;


    public WebViewClickListener()
    {
        super();
    }

    @Override
    public void onClick(View v)
    {
        this.pageModel.getClass();
        WebViewActivity.openWebView(v, AppConfig.avatarUrl, AndroidUtils.getString(2132018110));
    }
}
