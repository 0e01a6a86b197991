/*
 * Null-check helper that throws NullPointerException with the caller's message.
 */
package app.util3;

public abstract class Checks {
    public static void requireNonNull(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }
}
