// Stand-in for RxJava 2 Schedulers.io() under a cleaner name: hands on to the shared La.j_2 schedulers.
package eb;

public final class IoScheduler {
    private IoScheduler() {
    }

    /** Schedulers.io() */
    public static final La.j_2 DEFAULT = f_2.b;
}
