// Stand-in for RxJava 2 io.reactivex.functions.Function under a cleaner name (implemented by the app's R8-merged callbacks).
package reactive.functions;

public interface Mapper extends io.reactivex.functions.Function {
}
