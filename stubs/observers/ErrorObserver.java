// Stand-in for RxJava 2 ConsumerSingleObserver under a cleaner name: new ErrorObserver(onSuccess, onError).
package observers;

public class ErrorObserver extends Ta.c_2 {
    public ErrorObserver(Object onSuccess, Object onError) {
        super(0, onSuccess, onError);
    }
}
