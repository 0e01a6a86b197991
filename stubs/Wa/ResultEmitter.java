// Stand-in for RxJava 2 io.reactivex.SingleEmitter under a cleaner name (the emitter Wa.a_2 hands to La.EmitterSource).
package Wa;

public interface ResultEmitter<T> extends io.reactivex.SingleEmitter<T> {
}
