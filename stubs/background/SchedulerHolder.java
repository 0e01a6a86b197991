// Stand-in for RxJava 2 io.reactivex.schedulers.Schedulers under a cleaner name: hands on to the shared La.j_2 schedulers.
package background;

public final class SchedulerHolder {
    private SchedulerHolder() {
    }

    /** Schedulers.io() */
    public static final La.j_2 background = eb.f_2.b;
}
