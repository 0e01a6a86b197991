// Stand-in for Retrofit's CompletableFutureCallAdapterFactory future (a CompletableFuture that
// cancels its call when cancelled), under the name the app uses.
package http;

import java.util.concurrent.CompletableFuture;

import retrofit2.Call;

public final class CallFuture<T> extends CompletableFuture<T> {
    private final Call<?> call;

    public CallFuture(Call<?> call) {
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
