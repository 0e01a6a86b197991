package app.view;

/**
 * Errors that a socket timeout may swallow.
 */
public final class ExceptionUtil {

    private ExceptionUtil() {
    }

    /**
     * Some Android versions throw an AssertionError from getsockname on a closed socket; that one
     * is ignored, any other assertion is not.
     */
    public static boolean isIgnorableAssertion(Throwable e) {
        if (!(e instanceof AssertionError) || e.getCause() == null) return false;
        String message = e.getMessage();
        return message != null && message.contains("getsockname failed");
    }
}
