// Stand-in for RxJava 2 Single operators under a cleaner name (R8-merged, like Wa.c_2): kind 0 = flatMap,
// kind 1 = map, kind 2 = onErrorReturn.
package singles;

public class TransformedSingle extends Wa.c_2 {
    public TransformedSingle(Object source, Object function, int kind) {
        super(source, function, kind);
    }
}
