// Stand-in for RxJava 2 io.reactivex.schedulers.Schedulers under a cleaner name: hands on to the shared La.j_2 schedulers.
package rxio;

public final class IoSchedulers {
    private IoSchedulers() {
    }

    /** Schedulers.io() */
    public static final La.j_2 IO = eb.f_2.b;
}
