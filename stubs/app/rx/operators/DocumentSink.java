// Stand-in for the RxJava 2 emitter handed to create() callbacks, under a cleaner name: an ObservableEmitter that also
// takes a Single's onSuccess (one item, then completion); emit/submit/accept are onSuccess, setSubscription sets the
// resource to dispose.
package app.rx.operators;

public interface DocumentSink<T> extends io.reactivex.ObservableEmitter<T>, io.reactivex.SingleEmitter<T> {
    void emit(T value);

    void submit(T value);

    void accept(T value);

    void setSubscription(Object resource);
}
