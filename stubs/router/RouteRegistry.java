// Stand-in for TheRouter's route registry (com.therouter, not served): maps each registered
// /app/<path> link to its activity and starts it with the given extras. Hosts are placeholders, so
// only the /app/<path> part of a link is matched; query parameters become String extras, and the
// link itself the "therouter_path" extra.
package router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.therouter.router.RouteItem;

import java.util.HashMap;
import java.util.Map;

public final class RouteRegistry {
    private static final Map<String, RouteItem> ROUTES = new HashMap<>();
    private static final Map<String, Runnable> ACTIONS = new HashMap<>();

    private RouteRegistry() {
    }

    public static synchronized void addRouteItem(RouteItem item) {
        ROUTES.put(pathOf(item.path), item);
    }

    /** Registers code to run, instead of an activity, when the link is opened. */
    public static synchronized void addAction(String url, Runnable action) {
        ACTIONS.put(pathOf(url), action);
    }

    /** The /app/<path> part of a link without host, query or trailing slash, or null. */
    public static String pathOf(String url) {
        if (url == null) {
            return null;
        }
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        int hash = path.indexOf('#');
        if (hash >= 0) {
            path = path.substring(0, hash);
        }
        int app = path.indexOf("/app/");
        if (app < 0) {
            return null;
        }
        path = path.substring(app);
        while (path.length() > 5 && path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return path;
    }

    public static synchronized RouteItem match(String url) {
        String path = pathOf(url);
        return path == null ? null : ROUTES.get(path);
    }

    /**
     * Opens the link: runs its action or starts its activity with the extras and the link's query
     * parameters. requestCode >= 0 starts for a result when the context is an activity; enterAnim and
     * exitAnim of 0 keep the default transition. Returns false when no route matches.
     */
    public static boolean navigate(Context context, String url, Bundle extras, int requestCode, int enterAnim, int exitAnim) {
        String path = pathOf(url);
        Runnable action;
        RouteItem item;
        synchronized (RouteRegistry.class) {
            action = path == null ? null : ACTIONS.get(path);
            item = path == null ? null : ROUTES.get(path);
        }
        if (action != null) {
            action.run();
            return true;
        }
        if (item == null || context == null) {
            Log.w("RouteRegistry", "no route for " + url);
            return false;
        }
        Intent intent = new Intent();
        intent.setClassName(context, item.className);
        Uri uri = Uri.parse(url);
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                intent.putExtra(name, uri.getQueryParameter(name));
            }
        }
        // The opened link, as the router hands it to the screen (read back as "therouter_path").
        intent.putExtra("therouter_path", url);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (requestCode >= 0) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivity(intent);
            }
            if (enterAnim != 0 || exitAnim != 0) {
                activity.overridePendingTransition(enterAnim, exitAnim);
            }
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        return true;
    }
}
