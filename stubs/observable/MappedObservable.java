// Stand-in for RxJava 2 io.reactivex.internal.operators.observable.ObservableMap under a cleaner name.
package observable;

public class MappedObservable extends Va.w_2 {
    public MappedObservable(Object source, Object mapper) {
        super(source, mapper, 1);
    }
}
