package errors;

public final class ErrorPolicies {
}
