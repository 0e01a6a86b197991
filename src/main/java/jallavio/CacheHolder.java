/*
 * Lazily created single holder for one shared raw HashMap.
 */
package jallavio;

import java.util.HashMap;

public final class CacheHolder {
    public static CacheHolder instance;
    public final HashMap map = new HashMap();

    public static CacheHolder getInstance() {
        if (instance == null) {
            synchronized (CacheHolder.class) {
                // Rechecked under the class lock, so two threads that both saw null still create
                // only one holder.
                if (instance == null) {
                    instance = new CacheHolder();
                }
            }
        }
        return instance;
    }
}
