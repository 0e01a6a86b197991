// Stand-in for datatransport's WorkInitializer under its R8 name: b = its event store, c = its work
// scheduler (a = schedule, handed on to the library's WorkScheduler with the library's TransportContext).
package H2;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

public class l {
    public final I2.h_2 b;
    public final Scheduler c;

    public l(I2.h_2 store, WorkScheduler scheduler) {
        this.b = store;
        this.c = new Scheduler(scheduler);
    }

    public static final class Scheduler {
        private final WorkScheduler scheduler;

        Scheduler(WorkScheduler scheduler) {
            this.scheduler = scheduler;
        }

        public void a(B2.i_2 context, int attemptNumber, boolean force) {
            TransportContext transportContext = TransportContext.builder().setBackendName(context.backendName)
                    .setExtras(context.extras).setPriority(context.priority.real()).build();
            scheduler.schedule(transportContext, attemptNumber, force);
        }
    }
}
