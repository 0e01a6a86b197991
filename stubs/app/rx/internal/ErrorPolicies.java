// Stand-in for RxJava 2 io.reactivex.internal.functions.Functions (and ObjectHelper) under a cleaner name.
package app.rx.internal;

public final class ErrorPolicies {
    private ErrorPolicies() {
    }

    /** Functions.EMPTY_ACTION / emptyConsumer() */
    public static final policy.ErrorPolicy defaultPolicy = new policy.ErrorPolicy(0);
}
