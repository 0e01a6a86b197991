/*
 * Checked exception that carries a numeric code with a message that must not be empty. The
 * message-and-code constructor stores the caller's code, while the message-and-cause constructor
 * always assigns a fixed code.
 */
package errors;

import checks.Preconditions;

public final class CodedException extends Exception {

    public final int code;

    public CodedException(String message, int code) {
        super(message);
        Preconditions.checkNotEmpty(message, "Provided message must not be empty.");

        this.code = code;
    }

    public CodedException(String message, Exception cause) {
        super(message, cause);
        Preconditions.checkNotEmpty(message, "Provided message must not be empty.");
        // Fixed code used when only a cause is given
        this.code = 13;
    }
}
