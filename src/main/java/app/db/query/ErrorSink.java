package app.db.query;

import io.reactivex.disposables.Disposable;

/**
 * Receiver of a delayed stream: scheduleTimeout takes each value, onError the failure, and
 * dispose the handle of the delivery that is pending.
 */
public interface ErrorSink {
    void onError(Throwable error);

    void scheduleTimeout(Object value);

    void dispose(Disposable task);
}
