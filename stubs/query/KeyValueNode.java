// Stand-in for datatransport's TransportRuntime_Factory under a cleaner name: get() builds the real
// TransportRuntime on the wall and uptime clocks from the scheduler, uploader and work initializer
// providers.
package query;

import com.google.android.datatransport.runtime.TransportRuntime_Factory;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;

import javax.inject.Provider;

public final class KeyValueNode implements Factory<Object> {
    private final Provider<?> scheduler;
    private final Provider<?> uploader;
    private final Provider<?> initializer;

    public KeyValueNode(Provider<?> scheduler, Provider<?> uploader, Provider<?> initializer) {
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
    }

    @Override
    public Object get() {
        return TransportRuntime_Factory.newInstance(new Gc.e_2(4), new D4.e_2(4), (Scheduler) scheduler.get(),
                (Uploader) uploader.get(), (WorkInitializer) initializer.get());
    }
}
