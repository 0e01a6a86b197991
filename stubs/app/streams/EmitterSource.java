// Stand-in for RxJava 2 create() callbacks (ObservableOnSubscribe/SingleOnSubscribe, R8-merged) under a cleaner name.
package app.streams;

public interface EmitterSource {
    void subscribe(app.emitters.Emitter emitter) throws Exception;
}
