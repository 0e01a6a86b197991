package app.error;

/**
 * Checked exception with an optional message or cause.
 */
public final class AppException extends Exception {

    /**
     * The no-argument form leaves both the message and the cause null.
     */
    public AppException() {
        super();
    }

    public AppException(String message) {
        super(message);
    }

    public AppException(Throwable cause) {
        super(cause);
    }
}
