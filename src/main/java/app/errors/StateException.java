/*
 * Exception type for invalid state, carrying an optional message and cause through the
 * IllegalStateException constructors.
 */
package app.errors;

public final class StateException extends IllegalStateException {

    public static final int DEFAULT_CODE = 0;

    public StateException(String msg) {
        super(msg);
    }

    public StateException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public StateException() {
        super();
    }
}
