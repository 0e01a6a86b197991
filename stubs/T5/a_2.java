// Stand-in for RxJava 2 io.reactivex.functions.Action under its R8 name.
package T5;

public interface a_2 extends io.reactivex.functions.Action {
}
