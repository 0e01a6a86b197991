// Stand-in for RxJava 2 create() callbacks (ObservableOnSubscribe/SingleOnSubscribe, R8-merged) under a cleaner name.
// Each implementor overrides one of these; the others hand the emitter on until it reaches that one.
package app.reactive;

public interface ActionModeCallbacks {
    default void subscribe(app.stream.DocumentSink emitter) throws Exception {
        subscribe((app.reactive.stream.StreamEmitter) emitter);
    }

    default void subscribe(app.reactive.stream.StreamEmitter emitter) throws Exception {
        handleResult((app.sink.DocumentSink) emitter);
    }

    default void handleResult(app.sink.DocumentSink emitter) throws Exception {
        subscribe((app.stream.DocumentSink) emitter);
    }
}
