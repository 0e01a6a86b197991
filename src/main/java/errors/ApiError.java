package errors;

/**
 * A failed call to a Google sign-in service; status carries the service's status code (for
 * example 7 for a network error, 16 for a request the user cancelled) and message.
 */
public class ApiError extends RuntimeException {
    public final Status status;

    public ApiError(int code, String message) {
        super(code + ": " + message);
        this.status = new Status(code, message);
    }

    /** The code and message of a failed call. */
    public static final class Status {
        public final int code;
        public final String message;

        public Status(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
