package dispatch;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;

/**
 * Observer that maps a Single's value on its way down (kind 4, like Single.map): the mapper's
 * result goes to the downstream observer, and a mapper failure arrives there as the error. When
 * delayError is false an upstream error is handed on as it is.
 */
public final class TaskDispatcher implements SingleObserver<Object> {
    public final int kind;
    public final SingleObserver downstream;
    public final Function mapper;
    public final boolean delayError;

    public TaskDispatcher(int kind, SingleObserver downstream, Function mapper, boolean delayError) {
        this.kind = kind;
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayError = delayError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        downstream.onSubscribe(d);
    }

    @Override
    public void onSuccess(Object value) {
        Object mapped;
        try {
            mapped = mapper.apply(value);
            if (mapped == null) {
                throw new NullPointerException("The mapper function returned a null value.");
            }
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            downstream.onError(t);
            return;
        }
        downstream.onSuccess(mapped);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }
}
