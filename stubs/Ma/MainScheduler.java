// Stand-in for RxAndroid AndroidSchedulers.mainThread() under a cleaner name: hands on to the shared La.j_2 schedulers.
package Ma;

public final class MainScheduler {
    private MainScheduler() {
    }

    /** AndroidSchedulers.mainThread() */
    public static La.j_2 mainThread() {
        return b_2.a();
    }
}
