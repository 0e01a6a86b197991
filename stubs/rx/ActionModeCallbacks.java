// Stand-in for RxJava 2 create() callbacks (ObservableOnSubscribe/SingleOnSubscribe, R8-merged) under a cleaner name.
package rx;

public interface ActionModeCallbacks {
    void subscribe(rxsingle.DocumentSink emitter) throws Exception;
}
