// Stand-in for RxJava 2 io.reactivex.SingleOnSubscribe under a cleaner name: captureImage(emitter) = subscribe(emitter).
package La;

public interface EmitterSource extends m_2 {
    void captureImage(Wa.ResultEmitter emitter) throws Exception;

    @Override
    default void h(Wa.a_2 emitter) throws Exception {
        captureImage(emitter);
    }
}
