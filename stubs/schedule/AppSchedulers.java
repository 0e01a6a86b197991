// Stand-in for RxJava 2 io.reactivex.schedulers.Schedulers under a cleaner name: hands on to the shared La.j_2 schedulers.
package schedule;

public final class AppSchedulers {
    private AppSchedulers() {
    }

    /** Schedulers.io() */
    public static final La.j_2 scheduler = eb.f_2.b;
}
