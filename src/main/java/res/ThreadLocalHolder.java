package res;

import android.util.TypedValue;

/**
 * A TypedValue per thread for resource lookups.
 */
public final class ThreadLocalHolder {
    public static final ThreadLocal<TypedValue> local = new ThreadLocal<>();

    private ThreadLocalHolder() {
    }
}
