// Stand-in for RxJava 2 LambdaObserver under a cleaner name: new ErrorObserver(onNext, onError) takes every item of the
// stream it subscribes to (a Single's success counts as one); completion does nothing.
package observers;

public class ErrorObserver extends Ta.d_2 {
    public ErrorObserver(Object onNext, Object onError) {
        super(onNext, onError, Ra.a_2.c);
    }
}
