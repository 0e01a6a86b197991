// Stand-in for RxJava 2 Single map/flatMap operators under a cleaner name (R8-merged, like Wa.c_2):
// kind 0 = flatMap, kind 1 = map, kind 2 = onErrorReturn.
package tasks;

public class MappedTask extends Wa.c_2 {
    public MappedTask(Object source, Object function, int kind) {
        super(source, function, kind);
    }
}
