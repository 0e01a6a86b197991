package app.ads;

import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Process-wide values shared between screens by key (for example "PAGE_CONTROL", the tab the home
 * screen should show).
 */
public final class SharedCache {
    private static volatile SharedCache instance;

    public final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    public static SharedCache getInstance() {
        if (instance == null) {
            synchronized (SharedCache.class) {
                if (instance == null) {
                    instance = new SharedCache();
                }
            }
        }
        return instance;
    }

    /**
     * The value under key, read when the returned source is subscribed. A missing value ends the
     * source with an error.
     */
    public Wa.c_2 get(final String key) {
        Single<Object> read = Single.fromCallable(() -> {
            Object value = values.get(key);
            if (value == null) {
                throw new IllegalStateException("No value for " + key);
            }
            return value;
        });
        return new Wa.c_2(read, (Function<Object, Object>) value -> value, 1);
    }
}
