// Stand-in for RxJava 2 io.reactivex.disposables.CompositeDisposable under its R8 name:
// b (also add) = add, d = delete (remove without disposing), a = dispose, c = disposed flag.
package Na;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class a_2 {
    public final int kind;
    public volatile boolean c;
    private final CompositeDisposable set = new CompositeDisposable();

    public a_2(int kind) {
        this.kind = kind;
    }

    private static Disposable real(Object d) {
        if (d instanceof Disposable) {
            return (Disposable) d;
        }
        return new c_2(d, 0);
    }

    public boolean b(Object d) {
        if (c) {
            dispose(d);
            return false;
        }
        return set.add(real(d));
    }

    /** add, under its real name */
    public boolean add(Object d) {
        return b(d);
    }

    public boolean d(Object d) {
        return d instanceof Disposable && set.delete((Disposable) d);
    }

    public void a() {
        if (c) {
            return;
        }
        c = true;
        set.dispose();
    }

    private static void dispose(Object d) {
        if (d instanceof Disposable) {
            ((Disposable) d).dispose();
        } else if (d instanceof b_2) {
            ((b_2) d).a();
        }
    }
}
