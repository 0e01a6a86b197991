/*
 * Starts a callback-driven operation and returns its future at once. The Completer is wired to a
 * new CancellationFuture and to the returned CompleterFuture before attachCompleter runs, so the
 * callback can reach both.
 */
package app.view;

import app.futures.CancellationFuture;
import app.futures.Completer;
import app.futures.CompleterCallback;
import app.futures.CompleterFuture;

public abstract class RequestRunner {
    public static CompleterFuture runRequest(CompleterCallback operation) {
        Completer request = new Completer();
        request.cancellationFuture = new CancellationFuture();

        CompleterFuture future = new CompleterFuture(request);
        request.future = future;
        // The tag defaults to the callback's class, and a non-null result from attachCompleter
        // replaces it.
        request.tag = operation.getClass();

        try {
            Object result = operation.attachCompleter(request);
            if (result != null) {
                request.tag = result;
            }
        } catch (Exception e) {
            // Route the exception into the returned future
            future.delegate.setException(e);
        }

        return future;
    }
}
