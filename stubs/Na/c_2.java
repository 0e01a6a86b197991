// Stand-in for RxJava 2 disposables under an R8 name (R8-merged): kind 0 wraps a real Disposable, kind 1 is a
// CancellableDisposable (disposing cancels the held Cancellable once).
package Na;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Cancellable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class c_2 extends AtomicReference<Object> implements b_2, Disposable, subscription.Subscription,
        disposable.Subscription, app.rx.disposables.Subscription {
    public final int kind;

    public c_2(Object target, int kind) {
        super(target);
        this.kind = kind;
    }

    /** The R8-named view of a real Disposable. */
    public static b_2 of(Disposable d) {
        if (d instanceof b_2) {
            return (b_2) d;
        }
        return new c_2(d, 0);
    }

    @Override
    public void a() {
        dispose();
    }

    @Override
    public void dispose() {
        Object target = getAndSet(null);
        if (target == null) {
            return;
        }
        if (kind == 1 && target instanceof Cancellable) {
            try {
                ((Cancellable) target).cancel();
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                RxJavaPlugins.onError(t);
            }
        } else if (target instanceof Disposable) {
            ((Disposable) target).dispose();
        } else if (target instanceof b_2) {
            ((b_2) target).a();
        }
    }

    @Override
    public boolean isDisposed() {
        Object target = get();
        if (target == null) {
            return true;
        }
        return kind == 0 && target instanceof Disposable && ((Disposable) target).isDisposed();
    }
}
