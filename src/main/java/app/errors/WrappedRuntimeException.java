package app.errors;

/**
 * A runtime exception wrapping a cause.
 */
public final class WrappedRuntimeException extends RuntimeException {

    /**
     * Unchecked, and it keeps the cause so the original failure appears in the stack trace.
     */
    public WrappedRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
