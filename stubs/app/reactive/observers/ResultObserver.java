// Stand-in for RxJava 2 ConsumerSingleObserver under a cleaner name (R8-merged with a kind, like Ta.c_2):
// new ResultObserver(0, onSuccess, onError).
package app.reactive.observers;

public class ResultObserver extends Ta.c_2 {
    public ResultObserver(int kind, Object first, Object second) {
        super(kind, first, second);
    }
}
