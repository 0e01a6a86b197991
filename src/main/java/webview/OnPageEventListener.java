package webview;

import android.webkit.WebView;

/**
 * Told about page events of an LWebview. Screens override only the events they use.
 */
public interface OnPageEventListener {
    /** A page finished loading. */
    default void onPageFinished(WebView view, String url) {
    }

    /** The page reported its title. */
    default void onReceivedTitle(WebView view, String title) {
    }
}
