// Stand-in for RxJava 2 io.reactivex.internal.disposables.DisposableHelper.replace under a cleaner name: the holder takes
// the new resource, and the one it held before is disposed.
package app.rx.helpers;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscriptionHelper {
    private SubscriptionHelper() {
    }

    public static boolean replace(AtomicReference<Disposable> holder, Disposable d) {
        Disposable previous = holder.getAndSet(d);
        if (previous == DisposableHelper.DISPOSED) {
            if (d != null) {
                d.dispose();
            }
            return false;
        }
        if (previous != null) {
            previous.dispose();
        }
        return true;
    }
}
