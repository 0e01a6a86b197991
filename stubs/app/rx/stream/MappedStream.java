// Stand-in for RxJava 2 Observable map/flatMap operators under a cleaner name (R8-merged, like Va.w_2): kind 0 =
// flatMap, kind 1 = map, kind 2 = onErrorReturn; a Consumer in place of the function runs as doOnNext.
package app.rx.stream;

public class MappedStream extends Va.w_2 {
    public MappedStream(Object source, Object function, int kind) {
        super(source, function, kind);
    }
}
