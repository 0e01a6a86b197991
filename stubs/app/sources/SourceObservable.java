// Stand-in for RxJava 2 Observable sources under a cleaner name (R8-merged, like Gc.c_2): a Callable runs as
// fromCallable, an emitter callback as create.
package app.sources;

public class SourceObservable extends Gc.c_2 {
    public SourceObservable(Object source, int kind) {
        super(source, kind);
    }
}
