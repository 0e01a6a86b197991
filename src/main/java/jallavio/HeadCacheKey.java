/*
 * Key that reports its timestamp as its time and "HEAD_" plus its version as its key string, e.g.
 * version 3 gives HEAD_3.
 */
package jallavio;

import app.model2.Keyed;

import java.util.ArrayList;

public final class HeadCacheKey implements Keyed {
    public ArrayList items;
    public final long timestamp;
    public final int version;

    public HeadCacheKey(int i, long j) {
        this.timestamp = j;
        this.version = i;
    }

    @Override
    public final long getTime() {
        return this.timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Only the timestamp is compared, so keys (1, 500) and (2, 500) are equal despite their
        // different versions and key strings.
        if (obj instanceof HeadCacheKey) {
            HeadCacheKey headCacheKey = (HeadCacheKey) obj;
            if (this.timestamp == headCacheKey.timestamp) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit timestamp by XOR of its high and low halves, which keeps hashes
        // consistent with timestamp-only equality.
        return (int) (this.timestamp ^ (this.timestamp >>> 32));
    }

    @Override
    public final String getKey() {
        return "HEAD_" + this.version;
    }
}
