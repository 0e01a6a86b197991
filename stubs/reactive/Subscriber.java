// Stand-in for RxJava 2 create() callbacks (ObservableOnSubscribe/SingleOnSubscribe, R8-merged) under a cleaner name.
package reactive;

public interface Subscriber {
    void subscribe(operators.FetchStep emitter) throws Exception;
}
