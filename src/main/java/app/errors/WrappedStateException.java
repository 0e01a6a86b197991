/*
 * Exception type for invalid state that always carries a message and cause.
 */
package app.errors;

/**
 * A state exception wrapped.
 */
public final class WrappedStateException extends IllegalStateException {

     public WrappedStateException(String message, Throwable cause) {
        super(message, cause);
    }

}
