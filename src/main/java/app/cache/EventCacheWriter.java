package app.cache;

import io.reactivex.functions.Consumer;

import java.util.List;

import jallavio.CacheHolder;

/**
 * Runs when a reminder query for a calendar range succeeds: the range key is stamped with the
 * current time, so the same range within a minute is served from the cache.
 */
public final class EventCacheWriter implements Consumer {
    public final CacheHolder cacheHolder;
    public final List petIds;
    public final long startTime;
    public final long endTime;
    public final String key;
    public final int kind;

    public EventCacheWriter(CacheHolder cacheHolder, List petIds, long startTime, long endTime, String key, int kind) {
        this.cacheHolder = cacheHolder;
        this.petIds = petIds;
        this.startTime = startTime;
        this.endTime = endTime;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        synchronized (cacheHolder.map) {
            cacheHolder.map.put(key, System.currentTimeMillis());
        }
    }
}
