// Stand-in for RxJava 2 io.reactivex.internal.observers.LambdaObserver under a cleaner name (like Ta.d_2):
// new ConsumerObserver(onNext, onError, onComplete).
package app.observers;

public class ConsumerObserver extends Ta.d_2 {
    public ConsumerObserver(Object onNext, Object onError, Object onComplete) {
        super(onNext, onError, onComplete);
    }
}
