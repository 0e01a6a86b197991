// Stand-in for RxJava 2 Functions.EMPTY_ACTION under a cleaner name: an onComplete that does nothing.
package functions;

public final class Actions {
    private Actions() {
    }

    public static final T5.a_2 EMPTY = Ra.a_2.c;
}
