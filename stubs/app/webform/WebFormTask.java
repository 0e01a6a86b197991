// Stand-in for the consent SDK's (UMP) form-loading step under a cleaner name: start loads the form
// page into its web view.
package app.webform;

import android.webkit.WebView;

public class WebFormTask {

    public final WebView webView;
    public final String url;

    public WebFormTask(WebView webView, String url) {
        this.webView = webView;
        this.url = url;
    }

    public void start() {
        webView.loadUrl(url);
    }
}
