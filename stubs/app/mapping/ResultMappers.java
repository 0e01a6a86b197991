// The app's result mappers (selected by kind). Kind 20: a failed remote-mediator load becomes a
// MediatorResult.Error carrying the failure, so paging shows the error instead of crashing.
package app.mapping;

import androidx.paging.RemoteMediator;

import io.reactivex.functions.Function;

public final class ResultMappers implements Function<Object, Object> {
    public final int kind;

    public ResultMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        Throwable error = (Throwable) value;
        return new RemoteMediator.MediatorResult.Error(error);
    }
}
