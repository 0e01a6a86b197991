/*
 * Holds the shared logger that SocketAsyncTimeout uses when closing a timed-out socket fails.
 */
package app.okio;

import java.util.logging.Logger;

public abstract class Okio {
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
