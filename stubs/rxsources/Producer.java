// Stand-in for RxJava 2 Observable sources under a cleaner name (R8-merged, like Gc.c_2): a La.d_2 (or other create()
// callback) runs as Observable.create, a Callable as fromCallable.
package rxsources;

public class Producer extends Gc.c_2 {
    public Producer(Object source, int kind) {
        super(source, kind);
    }
}
