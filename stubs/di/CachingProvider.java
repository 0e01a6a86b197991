// Stand-in for Dagger's DoubleCheck under a cleaner name: wrap gives a provider that asks the wrapped
// one (a javax.inject Provider, or any object with a public get()) once and then keeps the value.
package di;

import java.lang.reflect.InvocationTargetException;

import inject.ValueProvider;

public final class CachingProvider implements ValueProvider {
    private static final Object UNSET = new Object();

    private Object delegate;
    private volatile Object instance = UNSET;

    private CachingProvider(Object delegate) {
        this.delegate = delegate;
    }

    public static ValueProvider wrap(Object delegate) {
        if (delegate instanceof CachingProvider) {
            return (CachingProvider) delegate;
        }
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        return new CachingProvider(delegate);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    // Unlike Dagger's DoubleCheck, no reentrancy check follows: if ask recursively
                    // stored another value, this result silently replaces it.
                    result = ask(delegate);
                    instance = result;
                    delegate = null;
                }
            }
        }
        return result;
    }

    /**
     * Dagger takes only a Provider; this also calls any public get() reflectively.
     */
    private static Object ask(Object provider) {
        if (provider instanceof javax.inject.Provider) {
            return ((javax.inject.Provider) provider).get();
        }
        try {
            return provider.getClass().getMethod("get").invoke(provider);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(provider.getClass() + " provides nothing", e);
        }
    }
}
