// Stand-in for TheRouter's callback store (not served): registered navigation callbacks by the
// string key they were given, from a counter.
package app.navigation;

import java.util.HashMap;
import java.util.Map;

public final class CallbackRegistry {
    public static int nextId;
    public static final Map<String, RouterCallback> callbacks = new HashMap<>();

    private CallbackRegistry() {
    }
}
