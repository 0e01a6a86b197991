// The app's web view widget. Callers treat it as a plain android.webkit.WebView, so it is one,
// set up with JavaScript, DOM storage, the app's JavaScript bridge and in-view navigation within
// the shown page's site; links to other sites open in the browser.
package com.garlador.client.widget.x5webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util3.WebNavigator;
import app.webview.WebAppBridge;
import webview.OnPageEventListener;

public class LWebview extends WebView {
    private OnPageEventListener pageEventListener;

    public LWebview(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public LWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        addJavascriptInterface(new WebAppBridge(this), "android");
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri url = request.getUrl();
                String scheme = url.getScheme();
                // Web links of the shown page's site (and server redirects) stay in the view; links
                // to other sites go out as WebNavigator's outside links (the browser, or the app's
                // own screen for a registered route), and other schemes are not loaded here.
                if (!"http".equals(scheme) && !"https".equals(scheme)) {
                    return true;
                }
                String host = Uri.parse(String.valueOf(view.getUrl())).getHost();
                if (request.isRedirect() || (host != null && host.equals(url.getHost()))) {
                    return false;
                }
                WebNavigator.open(3, view, url.toString());
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (pageEventListener != null) {
                    pageEventListener.onPageFinished(view, url);
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (pageEventListener != null) {
                    pageEventListener.onReceivedTitle(view, title);
                }
            }
        });
    }

    public void setOnPageEventListener(OnPageEventListener listener) {
        this.pageEventListener = listener;
    }

    /** Null addresses (an unbound model) load nothing. */
    @Override
    public void loadUrl(String url) {
        if (url != null) {
            super.loadUrl(url);
        }
    }

    @Override
    public void loadUrl(String url, java.util.Map<String, String> headers) {
        if (url == null) {
            return;
        }
        if (headers == null) {
            super.loadUrl(url);
        } else {
            super.loadUrl(url, headers);
        }
    }
}
