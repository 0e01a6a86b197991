// Stand-in for Retrofit's DefaultCallAdapterFactory under the name the app uses: holds the
// executor that call results are delivered on.
package fetch;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public final Executor executor;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }
}
