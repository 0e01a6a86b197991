// Stand-in for RxJava 2 io.reactivex.SingleOnSubscribe under its R8 name: h(emitter) = subscribe(emitter).
package La;

public interface m_2 {
    void h(Wa.a_2 emitter) throws Exception;
}
