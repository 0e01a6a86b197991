// Stand-in for RxJava 2 create() callbacks (ObservableOnSubscribe/SingleOnSubscribe, R8-merged) under a cleaner name.
package app.rx.core;

public interface ActionModeCallbacks {
    void subscribe(app.rx.operators.DocumentSink emitter) throws Exception;
}
