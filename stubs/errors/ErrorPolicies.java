// Stand-in for RxJava 2 io.reactivex.internal.functions.Functions constants under a cleaner name:
// defaultHandler = ON_ERROR_MISSING (reports the error to RxJavaPlugins).
package errors;

public final class ErrorPolicies {
    public static final policy.ErrorPolicy defaultHandler = new policy.ErrorPolicy(1);

    private ErrorPolicies() {
    }
}
