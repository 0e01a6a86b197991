// Stand-in for RxJava 2 io.reactivex.schedulers.Schedulers under a cleaner name: hands on to the shared La.j_2 schedulers.
package schedulers;

public final class SchedulerPool {
    private SchedulerPool() {
    }

    /** Schedulers.computation() */
    public static final La.j_2 COMPUTATION = eb.f_2.a;

    /** Schedulers.io() */
    public static final La.j_2 IO = eb.f_2.b;

    /** Schedulers.io() */
    public static final La.j_2 background = eb.f_2.b;

    /** Schedulers.io() */
    public static final La.j_2 io = eb.f_2.b;
}
