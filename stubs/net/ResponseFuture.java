// Stand-in for Retrofit's CompletableFutureCallAdapterFactory future (a CompletableFuture that
// cancels its call when cancelled), under the name the app uses.
package net;

import java.util.concurrent.CompletableFuture;

import retrofit2.Call;

public final class ResponseFuture<T> extends CompletableFuture<T> {
    private final Call<?> call;

    public ResponseFuture(Call<?> call) {
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            call.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
