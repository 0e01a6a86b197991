// Stand-in for RxJava 2 io.reactivex.functions.Consumer under a cleaner name (implemented by the app's R8-merged callbacks).
package app.rx;

public interface ValueConsumer extends io.reactivex.functions.Consumer {
}
