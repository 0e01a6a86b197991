// Stand-in for RxJava 2 io.reactivex.schedulers.Schedulers under a cleaner name: hands on to the shared La.j_2 schedulers.
package rx.schedulers;

public final class Schedulers {
    private Schedulers() {
    }

    /** Schedulers.io() */
    public static final La.j_2 io = eb.f_2.b;
}
