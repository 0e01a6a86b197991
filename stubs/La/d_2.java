// Stand-in for RxJava 2 io.reactivex.ObservableOnSubscribe under its R8 name: b(emitter) = subscribe(emitter).
package La;

public interface d_2 {
    void b(Va.e_2 emitter) throws Exception;
}
