// Stand-in for RxJava 2 create() callbacks (ObservableOnSubscribe/SingleOnSubscribe, R8-merged) under a cleaner name.
// Each implementor overrides one of these; the others hand the emitter on until it reaches that one.
package reactive;

public interface ActionModeCallbacks {
    default void loadData(single.DocumentSink emitter) throws Exception {
        loadDeviceDetail((observable.ResultEmitter) emitter);
    }

    default void loadDeviceDetail(observable.ResultEmitter emitter) throws Exception {
        loadReminderDetail((rxops.DocumentSink) emitter);
    }

    default void loadReminderDetail(rxops.DocumentSink emitter) throws Exception {
        onSubscribe((sinks.DocumentSink) emitter);
    }

    default void onSubscribe(sinks.DocumentSink emitter) throws Exception {
        render((emitters.DocumentSink) emitter);
    }

    default void render(emitters.DocumentSink emitter) throws Exception {
        subscribe((emitters.DocumentSink) emitter);
    }

    default void subscribe(emitters.DocumentSink emitter) throws Exception {
        subscribe((reactive.operators.ResultEmitter) emitter);
    }

    default void subscribe(reactive.operators.ResultEmitter emitter) throws Exception {
        loadData((single.DocumentSink) emitter);
    }
}
