package app.navigation;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The navigation listeners registered per route key.
 */
public final class NavigationListeners {
    public static final Map<String, List<Object>> registry = new ConcurrentHashMap<>();

    private NavigationListeners() {
    }
}
