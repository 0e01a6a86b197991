// Stand-in for RxJava 2 io.reactivex.disposables.Disposable under its R8 name: a() = dispose().
package Na;

public interface b_2 {
    void a();
}
