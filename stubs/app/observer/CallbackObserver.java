// Stand-in for RxJava 2 ConsumerSingleObserver under a cleaner name (R8-merged with a kind, like Ta.c_2):
// new CallbackObserver(0, onSuccess, onError).
package app.observer;

public class CallbackObserver extends Ta.c_2 {
    public CallbackObserver(int kind, Object first, Object second) {
        super(kind, first, second);
    }
}
