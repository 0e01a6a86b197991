package app.cache

import android.util.LruCache

/**
 * An LruCache that forwards every entry removal to a custom callback.
 *
 * @param key The key type for the cache.
 * @param value The value type for the cache.
 * @param initialSize The maximum number of entries the cache can hold.
 */
class CallbackLruCache<key : Any, value : Any>(
    initialSize: Int,
) : LruCache<key, value>(initialSize) {

    /**
     * The callback invoked with the key, the old value and the new value
     * whenever an entry is evicted, removed or replaced.
     */
    lateinit var onEntryRemoved: (key, value, value?) -> Unit

    /**
     * onEntryRemoved must be set before any eviction, remove or replacing put, or this throws.
     * newValue is null except on replacement.
     */
    public override fun entryRemoved(evicted: Boolean, key: key, oldValue: value, newValue: value?) {
        super.entryRemoved(evicted, key, oldValue, newValue)
        onEntryRemoved.invoke(key, oldValue, newValue)
    }
}
