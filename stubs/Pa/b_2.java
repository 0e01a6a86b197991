// Stand-in for RxJava 2 io.reactivex.functions.Consumer under its R8 name.
package Pa;

public interface b_2 extends io.reactivex.functions.Consumer {
}
