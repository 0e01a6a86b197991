/*
 * Key with time 0 and key string "Empty". Every instance equals every other and hashes to 0, so
 * all instances act as one map key.
 */
package jallavio;

import app.model2.Keyed;

public final class EmptyCacheKey implements Keyed {
    @Override
    public final long getTime() {
        return 0L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        return obj instanceof EmptyCacheKey;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String getKey() {
        return "Empty";
    }
}
