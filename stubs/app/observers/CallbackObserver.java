// Stand-in for RxJava 2 io.reactivex.internal.observers.LambdaObserver under a cleaner name (like Ta.d_2):
// new CallbackObserver(onNext, onError, onComplete).
package app.observers;

public class CallbackObserver extends Ta.d_2 {
    public CallbackObserver(Object onNext, Object onError, Object onComplete) {
        super(onNext, onError, onComplete);
    }
}
