// Stand-in for RxJava 2 io.reactivex.internal.disposables.DisposableHelper under its R8 name:
// DISPOSED marker, f = validate(current, next), b = dispose.
package Qa;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.plugins.RxJavaPlugins;

public enum a_2 implements Na.b_2, Disposable {
    DISPOSED;

    public static boolean f(Object current, Object next) {
        if (next == null) {
            RxJavaPlugins.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            b(next);
            RxJavaPlugins.onError(new ProtocolViolationException("Disposable already set!"));
            return false;
        }
        return true;
    }

    /**
     * Disposes the argument itself, while DisposableHelper.dispose swaps DISPOSED into an
     * AtomicReference and disposes the old value.
     */
    public static void b(Object d) {
        if (d instanceof Disposable) {
            ((Disposable) d).dispose();
        } else if (d instanceof Na.b_2) {
            ((Na.b_2) d).a();
        }
    }

    @Override
    public void a() {
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
