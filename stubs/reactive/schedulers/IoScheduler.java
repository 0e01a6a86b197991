// Stand-in for RxJava 2 io.reactivex.schedulers.Schedulers under a cleaner name: hands on to the shared La.j_2 schedulers.
package reactive.schedulers;

public final class IoScheduler {
    private IoScheduler() {
    }

    /** Schedulers.io() */
    public static final La.j_2 INSTANCE = eb.f_2.b;
}
