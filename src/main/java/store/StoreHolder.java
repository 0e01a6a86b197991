package store;

/**
 * Pairs the cache store with the resource helper that a presenter is built from.
 */
public final class StoreHolder {
    public final Object store;
    public final Object helper;

    public StoreHolder(Object store, Object helper) {
        this.store = store;
        this.helper = helper;
    }
}
