// Stand-in for RxJava 2 io.reactivex.internal.functions.Functions (and ObjectHelper) under a cleaner name.
package rxinternal;

public final class ErrorPolicies {
    private ErrorPolicies() {
    }

    /** Functions.EMPTY_ACTION / emptyConsumer() */
    public static final policy.ErrorPolicy DEFAULT = new policy.ErrorPolicy(0);

    /** Functions.EMPTY_ACTION / emptyConsumer() */
    public static final policy.ErrorPolicy EMPTY_CONSUMER = new policy.ErrorPolicy(0);

    /** Functions.EMPTY_ACTION / emptyConsumer() */
    public static final policy.ErrorPolicy NONE = new policy.ErrorPolicy(0);

    /** Functions.ON_ERROR_MISSING */
    public static final policy.ErrorPolicy ON_ERROR_MISSING = new policy.ErrorPolicy(1);

    /** ObjectHelper.requireNonNull */
    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
