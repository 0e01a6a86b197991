// Stand-in for RxJava 2 io.reactivex.functions.Action under its R8 name.
package Pa;

public interface a_2 extends io.reactivex.functions.Action {
}
