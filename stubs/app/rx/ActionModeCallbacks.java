// Stand-in for RxJava 2 create() callbacks (ObservableOnSubscribe/SingleOnSubscribe, R8-merged) under a cleaner name.
// Each implementor overrides one of these; the others hand the emitter on until it reaches that one.
package app.rx;

public interface ActionModeCallbacks {
    default void saveImageToCache(app.rx.emitters.DocumentSink emitter) throws Exception {
        fetchInto((app.rxsingle.DocumentSink) emitter);
    }

    default void fetchInto(app.rxsingle.DocumentSink emitter) throws Exception {
        saveImageToCache((app.rx.emitters.DocumentSink) emitter);
    }
}
