// Stand-in for RxJava 2 create() callbacks (ObservableOnSubscribe/SingleOnSubscribe, R8-merged) under a cleaner name.
package stream;

public interface Source {
    void subscribe(stream.Emitter emitter) throws Exception;
}
