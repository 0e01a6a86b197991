// Stand-in for RxJava 2 io.reactivex.functions.Function under a cleaner name (implemented by the app's R8-merged callbacks).
package rxfunc;

public interface Consumer2 extends io.reactivex.functions.Function {
}
