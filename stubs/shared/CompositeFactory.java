// Stand-in for datatransport's DefaultScheduler_Factory under a cleaner name (kind 2): get() builds the
// real DefaultScheduler from the executor, backend registry, work scheduler, event store and
// synchronization guard providers.
package shared;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class CompositeFactory implements Factory<Object> {
    private final Provider<?> executor;
    private final Provider<?> backends;
    private final Provider<?> workScheduler;
    private final Provider<?> eventStore;
    private final Provider<?> guard;
    /**
     * Only a tag: get never reads it and builds the same scheduler type whatever kind holds.
     */
    public final int kind;

    public CompositeFactory(Provider<?> executor, Provider<?> backends, Provider<?> workScheduler, Provider<?> eventStore,
            Provider<?> guard, int kind) {
        this.executor = executor;
        this.backends = backends;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return DefaultScheduler_Factory.newInstance((Executor) executor.get(), (BackendRegistry) backends.get(),
                (WorkScheduler) workScheduler.get(), (EventStore) eventStore.get(), (SynchronizationGuard) guard.get());
    }
}
