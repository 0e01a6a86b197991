// Stand-in for RxJava 2 io.reactivex.functions.Function under its R8 name.
package Pa;

public interface c_2 extends io.reactivex.functions.Function {
}
