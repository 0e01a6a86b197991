// Stand-in for RxJava 2 Single map/flatMap operators under a cleaner name (R8-merged, like Wa.c_2): kind 0 = flatMap,
// kind 1 = map, kind 2 = onErrorReturn; a Consumer in place of the function runs as doOnSuccess.
package app.rx;

public class MapSource extends Wa.c_2 {
    public MapSource(Object source, Object function, int kind) {
        super(source, function, kind);
    }
}
