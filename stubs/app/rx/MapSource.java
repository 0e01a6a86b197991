// Stand-in for RxJava 2 Single map/flatMap operators under a cleaner name (R8-merged, like Wa.c_2): kind 0 = flatMap,
// kind 1 = map, kind 2 = onErrorReturn; a Consumer in place of the function runs as doOnSuccess.
package app.rx;

public class MapSource extends Wa.c_2 {
    /** The function, as the error step of this source reads it. */
    public final Consumer2 mapper;

    public MapSource(Object source, Object function, int kind) {
        super(source, function, kind);
        this.mapper = function instanceof Consumer2 ? (Consumer2) function : value -> ((io.reactivex.functions.Function) function).apply(value);
    }
}
