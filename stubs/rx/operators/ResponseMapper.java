// Stand-in for RxJava 2 ObservableDoOnEach under a cleaner name (like Va.j_2): each item goes to onNext, and
// onComplete runs when the source completes.
package rx.operators;

public class ResponseMapper extends Va.j_2 {
    public ResponseMapper(Object source, Object onNext, Object onComplete) {
        super(source, (io.reactivex.functions.Consumer) onNext, (io.reactivex.functions.Action) onComplete);
    }
}
