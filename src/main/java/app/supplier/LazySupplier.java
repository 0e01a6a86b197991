/*
 * Supplier that calls its delegate on the first get and caches the result. It then swaps the
 * delegate for SENTINEL, so later calls return the cached value without locking.
 */
package app.supplier;

import tabs.TabTextProvider;

public final class LazySupplier implements Supplier {

    public static final TabTextProvider SENTINEL = new TabTextProvider(19);

    /**
     * Must be set before the first get; once it equals SENTINEL, value holds the result.
     */
    public volatile Supplier delegate;
    // Published through the volatile write of "delegate".
    public Object value;

    @Override
    public final Object get() {

        // Double-checked locking on "delegate".
        if (delegate != SENTINEL) {

            synchronized (this) {

                if (delegate != SENTINEL) {

                    Object result = delegate.get();
                    value = result;

                    // Drop the delegate once its value is cached.
                    delegate = SENTINEL;
                    return result;
                }
            }
        }

        return value;
    }

    @Override
    public final String toString() {

        Object currentDelegate = delegate;
        // Shows the cached value once computed, otherwise the pending delegate.
        return "Suppliers.memoize(" + (currentDelegate == SENTINEL ? "<supplier that returned " + value + ">" : currentDelegate) + ")";
    }
}
