// Stand-in for RxJava 2 io.reactivex.internal.functions.Functions (and ObjectHelper) under a cleaner name.
package policies;

public final class ErrorPolicies {
    private ErrorPolicies() {
    }

    /** Functions.EMPTY_ACTION / emptyConsumer() */
    public static final policy.ErrorPolicy DEFAULT = new policy.ErrorPolicy(0);

    /** ObjectHelper.requireNonNull */
    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
