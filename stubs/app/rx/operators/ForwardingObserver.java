// Stand-in for RxJava 2 ObservableDoOnEach.DoOnEachObserver under a cleaner name (like Va.i_2).
package app.rx.operators;

public class ForwardingObserver extends Va.i_2 {
    public ForwardingObserver(Object downstream, Object onNext, Object onComplete) {
        super((io.reactivex.Observer) downstream, (io.reactivex.functions.Consumer) onNext, (io.reactivex.functions.Action) onComplete);
    }
}
