/*
 * Timeout bound to one socket: when the okio watchdog fires timedOut, the socket is closed so that
 * a read or write blocked on it fails instead of waiting on.
 */
package app.okio;

import okio.AsyncTimeout;

import app.view.ExceptionUtil;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketAsyncTimeout extends AsyncTimeout {
    public final Socket socket;

    public SocketAsyncTimeout(Socket socket) {
        this.socket = socket;
    }

    /**
     * The cause is attached only when one is given, and the result can be caught as a
     * SocketTimeoutException.
     */
    public final IOException newTimeoutException(IOException cause) {
        SocketTimeoutException ioe = new SocketTimeoutException("timeout");
        if (cause != null) {
            ioe.initCause(cause);
        }
        return ioe;
    }

    @Override
    public final void timedOut() {
        try {
            socket.close();
        } catch (Exception e) {
            // A failed close is logged at warning level and not thrown, so the timeout callback
            // itself does not fail.
            Okio.LOGGER.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e) {
            // An AssertionError is logged and swallowed only when ExceptionUtil calls it
            // ignorable; any other is rethrown.
            if (ExceptionUtil.isIgnorableAssertion(e)) {
                Okio.LOGGER.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
            } else {
                throw e;
            }
        }
    }
}
