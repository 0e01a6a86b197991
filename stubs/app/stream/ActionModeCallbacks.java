// Stand-in for RxJava 2 create() callbacks (ObservableOnSubscribe/SingleOnSubscribe, R8-merged) under a cleaner name.
package app.stream;

public interface ActionModeCallbacks {
    void applyGuideArtFlag(app.emitters.DocumentSink emitter) throws Exception;
}
