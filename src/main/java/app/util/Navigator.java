/*
 * Static pass-throughs to WebNavigator. Each method forwards its arguments unchanged and in the
 * same order.
 */
package app.util;

import android.os.Bundle;
import android.view.View;

import app.util3.WebNavigator;

/**
 * Opens the login screen or an in-app link.
 */
public final class Navigator {
    private Navigator() {
    }

    public static void openLogin(View view, Bundle extras) {
        WebNavigator.openLogin(view, extras);
    }

    public static void openWeb(String url, String key, String value, View view) {
        WebNavigator.open(url, key, value, view);
    }
}
