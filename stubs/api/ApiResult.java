// Stand-in for RxJava 2 Single sources under a cleaner name (R8-merged, like Va.C_2): with kind 1 a Callable runs as
// fromCallable, an emitter callback as create.
package api;

public class ApiResult extends Va.C_2 {
    public ApiResult(Object source, int kind) {
        super(source, kind);
    }
}
