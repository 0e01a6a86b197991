package app.util3;

import android.view.View;

/**
 * Opens an in-app link with one String extra.
 */
public final class DeepLinkRouter {
    private DeepLinkRouter() {
    }

    public static void navigate(String url, String key, String value, View view) {
        WebNavigator.open(url, key, value, view);
    }
}
