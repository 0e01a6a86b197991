// Stand-in for RxJava 2 Observable sources under a cleaner name (R8-merged, like Gc.c_2): a Callable runs as
// fromCallable, an emitter callback as create.
package rx.sources;

public class WorkSource extends Gc.c_2 {
    public WorkSource(Object source, int kind) {
        super(source, kind);
    }
}
