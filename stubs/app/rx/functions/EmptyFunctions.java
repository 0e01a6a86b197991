// Stand-in for RxJava 2 io.reactivex.internal.functions.Functions (and ObjectHelper) under a cleaner name.
package app.rx.functions;

public final class EmptyFunctions {
    private EmptyFunctions() {
    }

    /** Functions.EMPTY_ACTION / emptyConsumer() */
    public static final policy.ErrorPolicy emptyAction = new policy.ErrorPolicy(0);

    /** Functions.EMPTY_ACTION / emptyConsumer() */
    public static final policy.ErrorPolicy emptyConsumer = new policy.ErrorPolicy(0);

    /** Functions.EMPTY_ACTION / emptyConsumer() */
    public static final policy.ErrorPolicy emptyHook = new policy.ErrorPolicy(0);
}
