// Stand-in for an R8-merged class under a cleaner name: the constants of RxJava 2
// io.reactivex.internal.functions.Functions (kind 0 = EMPTY_ACTION/EMPTY_CONSUMER, does nothing; kind 1 =
// ON_ERROR_MISSING, reports the error to RxJavaPlugins), the datatransport SchedulerConfig provider (kind 2) and Glide's
// DiskCacheAdapter (kind 4, a disk cache that keeps nothing).
package policy;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.WallTimeClock;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;

public class ErrorPolicy implements app.policy.ErrorPolicy, rx.functions.ErrorPolicy, rx.policy.ErrorPolicy, app.functions.ErrorPolicy, app.rx.policy.ErrorPolicy, rxaction.ErrorPolicy, app.rx.action.CompletionAction, handlers.ErrorHandler, app.rx.consumer.NoOpConsumer, app.rx.error.ErrorFactory, app.rx.hook.SubscribeHook, app.rx.consumer.ValueConsumer, DiskCache {
    public final int kind;

    public ErrorPolicy(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }

    @Override
    public void accept(Object value) {
        if (kind == 1) {
            RxJavaPlugins.onError(new OnErrorNotImplementedException((Throwable) value));
        }
    }

    /** Kind 2: the default scheduling config of the datatransport runtime. */
    public Object get() {
        return SchedulerConfig.getDefault(new WallTimeClock());
    }

    @Override
    public File get(Key key) {
        return null;
    }

    @Override
    public void put(Key key, Writer writer) {
    }

    @Override
    public void delete(Key key) {
    }

    @Override
    public void clear() {
    }
}
