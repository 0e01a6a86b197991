/*
 * On click, opens the web view with the model's cursor string as the link and an empty string as
 * the third argument.
 */
package app.ui.binding;

import android.view.View;

import app.ui3.PostListViewModel;
import com.garlador.client.ui.web.WebViewActivity;

public final class WebLinkClickListener6 implements View.OnClickListener{
    public PostListViewModel model;

    @Override
    public void onClick(View view) {
        String link = model.cursor;
        // A null cursor makes the click do nothing.
        if (link == null) {
            return;
        }
        WebViewActivity.openWebView(view, link, "");
    }
}
