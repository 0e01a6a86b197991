package banner;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Provider;

/**
 * Supplies the background executor of the event transport: one worker thread, whose task
 * failures are logged instead of ending the thread. The component caches the executor made here.
 */
public final class DefaultModule implements Provider<Executor> {
    public static final DefaultModule INSTANCE = new DefaultModule();

    @Override
    public Executor get() {
        Executor worker = Executors.newSingleThreadExecutor();
        return task -> worker.execute(() -> {
            try {
                task.run();
            } catch (Exception e) {
                android.util.Log.e("TransportRuntime", "Background task failed", e);
            }
        });
    }
}
