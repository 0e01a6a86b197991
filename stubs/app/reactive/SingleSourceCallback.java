// Stand-in for RxJava 2 create() callbacks (ObservableOnSubscribe/SingleOnSubscribe, R8-merged) under a cleaner name.
package app.reactive;

public interface SingleSourceCallback {
    void subscribeSingle(app.reactive.single.DocumentSink emitter) throws Exception;
}
