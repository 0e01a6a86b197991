/*
 * Supplier that runs its delegate once and caches the result. A volatile initialized flag with a
 * lock ensures that concurrent first calls compute the value only once.
 */
package app.supplier;

import java.io.Serializable;

public final class MemoizingSupplier implements Supplier, Serializable {

    public final Supplier delegate;
    /**
     * Transient, so after deserialization the flag is false and the delegate runs again on the
     * next get.
     */
    public transient volatile boolean initialized;
    // Published through the volatile write of "initialized".
    public transient Object value;

    public MemoizingSupplier(Supplier delegate) {

        this.delegate = delegate;
    }

    @Override
    public final Object get() {

        // Double-checked locking on "initialized".
        if (!initialized) {

            synchronized (this) {

                if (!initialized) {

                    Object result = delegate.get();
                    value = result;
                    initialized = true;
                    return result;
                }
            }
        }

        return value;
    }

    @Override
    public final String toString() {

        // Before the first get this shows the delegate instead of a value.
        return "Suppliers.memoize(" + (initialized ? "<supplier that returned " + value + ">" : delegate)
                + ")";
    }

}
