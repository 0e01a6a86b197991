/*
 * Every public method funnels into one of four paths. The seven-argument open builds the extras,
 * tries RouteRegistry.navigate and falls back to the web view route; the router-type open can hand
 * a link to the browser; open(url, handler) registers an action; and two methods open the login
 * screen. Routes are registered lazily on the first use through ensureRoutes. The remaining
 * methods are aliases that pass -1 as request code and 0 for both animations, or forward their own
 * values.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.route.RouteTable;
import router.RouteRegistry;

/**
 * Opens screens by their /app/<path> links through the route table. Only the /app/<path> part of a
 * link is matched; the host is ignored. A key/value pair, when the key is not null, goes to the
 * screen as a String extra, and query parameters of the link become String extras too. Without a
 * view the application context starts the screen in a new task. A request code below 0 starts the
 * screen without waiting for a result.
 */
public final class WebNavigator {
    /**
     * The target of openLogin and openLoginForResult.
     */
    public static final String LOGIN = "https://www.petcare.example/app/login";
    /**
     * The fallback route for http and https links outside the route table; the link is passed to
     * it as the "url" extra.
     */
    public static final String WEB_VIEW = "https://www.petcare.example/app/webview";
    /**
     * Guarded by the class lock in ensureRoutes, and set before registering, so a registration
     * that throws is not run again.
     */
    private static boolean registered;

    private WebNavigator() {
    }

    /**
     * Called at the start of the seven-argument open, open(url, handler), openLogin and
     * openLoginForResult, so the table is filled before they use it.
     */
    private static synchronized void ensureRoutes() {
        if (!registered) {
            registered = true;
            RouteTable.registerRoutes();
        }
    }

    private static Context contextOf(View view) {
        if (view != null) {
            Context context = view.getContext();
            // Unwraps ContextWrapper layers until an Activity is reached, so the Activity behind a
            // themed wrapper is used when there is one; a wrapper whose base is null or itself
            // stops the loop and is returned as it is.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                Context base = ((ContextWrapper) context).getBaseContext();
                if (base == null || base == context) {
                    break;
                }
                context = base;
            }
            return context;
        }
        return AndroidUtils.app;
    }

    /** Opens url with one optional String extra, a request code and an optional transition. */
    public static boolean open(String url, String key, String value, View view, int requestCode, int enterAnim, int exitAnim) {
        ensureRoutes();
        Bundle extras = null;
        // With a null key no Bundle is made and extras stays null; a non-null key with a null
        // value still puts the key.
        if (key != null) {
            extras = new Bundle();
            extras.putString(key, value);
        }
        Context context = contextOf(view);
        // The route table gets the first try, and the web view fallback runs only when it
        // declines.
        if (RouteRegistry.navigate(context, url, extras, requestCode, enterAnim, exitAnim)) {
            return true;
        }
        // A link outside the route table that is a web address opens in the in-app web view.
        if (url != null && (url.startsWith("http://") || url.startsWith("https://")) && RouteRegistry.pathOf(url) == null) {
            // The extras Bundle is reused when there is one, so both the key/value and the link
            // reach the web view; a key named "url" is overwritten by the link.
            Bundle web = extras == null ? new Bundle() : extras;
            web.putString("url", url);
            return RouteRegistry.navigate(context, WEB_VIEW, web, requestCode, enterAnim, exitAnim);
        }
        // False for a link that neither routes nor is an http or https address, or whose path is
        // known but whose navigation failed.
        return false;
    }

    public static void open(String url, String key, String value, View view) {
        // -1 asks for no result, and both animation ids are 0.
        open(url, key, value, view, -1, 0, 0);
    }

    /** Opens a link the server sent with its router type; an empty link does nothing. */
    public static void open(Integer routerType, View view, String router) {
        if (router == null || router.isEmpty()) {
            return;
        }
        // Only type 3 links whose path is not in the route table go to the browser; type 3 links
        // with a known path, and every other type, go through open. routerType is unboxed only
        // after the null check.
        if (routerType != null && routerType == 3 && RouteRegistry.pathOf(router) == null) {
            // Type 3 links leave the app for the browser.
            Context context = contextOf(view);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(router));
            // A context that is not an Activity, such as the application context, needs
            // FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(intent);
            } catch (RuntimeException e) {
                Log.w("WebNavigator", "no browser for " + router, e);
            }
            return;
        }
        open(router, null, null, view, -1, 0, 0);
    }

    /**
     * Registers an in-app action for the link: opening it runs the handler (a Runnable) instead of
     * starting a screen. A handler without behaviour of its own is only logged.
     */
    public static void open(String url, Object handler) {
        ensureRoutes();
        if (handler instanceof Runnable) {
            RouteRegistry.addAction(url, (Runnable) handler);
        } else {
            RouteRegistry.addAction(url, () -> Log.i("WebNavigator", "in-app action " + url + " for " + handler));
        }
    }

    /** Opens url, or the login screen when url is null. */
    public static void open(View view, String url) {
        if (url == null) {
            openLogin(view, null);
        } else {
            open(url, null, null, view, -1, 0, 0);
        }
    }


    public static void openLogin(View view, Bundle extras) {
        ensureRoutes();
        // Opens the login screen without a result; extras may be null.
        RouteRegistry.navigate(contextOf(view), LOGIN, extras, -1, 0, 0);
    }

    /** Opens the login screen for a result. */
    public static void openLoginForResult(View view, int requestCode) {
        ensureRoutes();
        RouteRegistry.navigate(contextOf(view), LOGIN, null, requestCode, 0, 0);
    }

    /**
     * Delegates to open(View, String), so a null url opens the login screen.
     */
    public static void openUrl(View view, String url) {
        open(view, url);
    }

    public static void openUrl(String url, String key, String value, View view) {
        open(url, key, value, view, -1, 0, 0);
    }

    public static void openUrl(String url, String key, String value, View view, int requestCode, int enterAnim, int exitAnim) {
        open(url, key, value, view, requestCode, enterAnim, exitAnim);
    }



    public static void navigate(View view, int requestCode) {
        // The request code goes to the login screen, as in openLoginForResult.
        openLoginForResult(view, requestCode);
    }

    public static void navigate(String url, String key, String value, View view) {
        open(url, key, value, view, -1, 0, 0);
    }

    public static void navigate(String url, String key, String value, View view, int requestCode, int enterAnim, int exitAnim) {
        open(url, key, value, view, requestCode, enterAnim, exitAnim);
    }

    public static void navigate(View view, String url) {
        open(view, url);
    }

    public static void navigate(String router, View view, String url) {
        // url wins when both are given; router is used only when url is null.
        open(url != null ? url : router, null, null, view, -1, 0, 0);
    }

    public static void openWithParams(String url, String key, String value, View view) {
        open(url, key, value, view, -1, 0, 0);
    }

    public static void openWithParam(String url, String key, String value, View view) {
        open(url, key, value, view, -1, 0, 0);
    }

    public static void openPage(String url, String key, String value, View view, int requestCode) {
        open(url, key, value, view, requestCode, 0, 0);
    }

    public static void openPage(String url, String key, String value, View view) {
        open(url, key, value, view, -1, 0, 0);
    }

    public static void openPage(View view, String url) {
        open(view, url);
    }


    public static void openForResult(String url, String key, String value, View view, int requestCode) {
        open(url, key, value, view, requestCode, 0, 0);
    }

    public static void openForResult(String url, String key, String value, View view, int requestCode, int enterAnim, int exitAnim) {
        open(url, key, value, view, requestCode, enterAnim, exitAnim);
    }

    public static void showLogin(View view, Bundle extras) {
        openLogin(view, extras);
    }

    public static void requireLogin(View view, Bundle extras) {
        openLogin(view, extras);
    }

    public static void setClickListener(View view, Bundle extras) {
        openLogin(view, extras);
    }

    public static void launchLogin(View view, int requestCode) {
        openLoginForResult(view, requestCode);
    }

    public static void handleCode(View view, int requestCode) {
        openLoginForResult(view, requestCode);
    }

    public static void startForResult(View view, int requestCode) {
        openLoginForResult(view, requestCode);
    }

    /**
     * Opens the login screen for requestCode, like openLoginForResult.
     */
    public static void openPetPicker(View view, int requestCode) {
        openLoginForResult(view, requestCode);
    }

    public static void openRouter(Integer routerType, View view, String router) {
        // Same as open(Integer, View, String): an empty router does nothing, and type 3 may open
        // the browser.
        open(routerType, view, router);
    }

    public static void openRoute(Integer routerType, View view, String router) {
        open(routerType, view, router);
    }

    public static void openLink(Integer routerType, View view, String router) {
        open(routerType, view, router);
    }

    public static void openWebPage(String url, String key, String value, View view) {
        open(url, key, value, view, -1, 0, 0);
    }

    public static void openUrlWithParams(String url, String key, String value, View view) {
        open(url, key, value, view, -1, 0, 0);
    }

    public static void openUrlWithParam(String url, String key, String value, View view, int requestCode, int enterAnim, int exitAnim) {
        open(url, key, value, view, requestCode, enterAnim, exitAnim);
    }

    /**
     * Unlike open(View, String), a null url is passed on here and does not open the login screen.
     */
    public static void openUrlWithView(View view, String url) {
        open(url, null, null, view, -1, 0, 0);
    }

    public static void openWeb(View view, String url) {
        open(url, null, null, view, -1, 0, 0);
    }

    public static void openWithView(String url, String key, String value, View view) {
        open(url, key, value, view, -1, 0, 0);
    }

    public static void openWithExtras(String url, String key, String value, View view) {
        open(url, key, value, view, -1, 0, 0);
    }

    public static void openWithExtra(String url, String key, String value, View view) {
        open(url, key, value, view, -1, 0, 0);
    }

    public static void openFromView(String url, String key, String value, View view, int requestCode) {
        open(url, key, value, view, requestCode, 0, 0);
    }

    public static void navigateForResult(String url, String key, String value, View view, int requestCode) {
        open(url, key, value, view, requestCode, 0, 0);
    }

    public static void navigateWithParams(String url, String key, String value, View view) {
        open(url, key, value, view, -1, 0, 0);
    }

    public static void navigateWithParams2(String url, String key, String value, View view) {
        open(url, key, value, view, -1, 0, 0);
    }

    public static void navigateWithParamsForResult(String url, String key, String value, View view, int requestCode, int enterAnim, int exitAnim) {
        open(url, key, value, view, requestCode, enterAnim, exitAnim);
    }

    public static void startPropertyAnimation(String url, String key, String value, View view, int requestCode, int enterAnim, int exitAnim) {
        // Forwards all arguments to the seven-argument open, with enterAnim and exitAnim as the
        // transition.
        open(url, key, value, view, requestCode, enterAnim, exitAnim);
    }
}
