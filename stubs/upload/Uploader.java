// Stand-in for datatransport's Uploader under a cleaner name; it is the real uploader, built from the
// cleaner-named pieces (which are the library's interfaces).
package upload;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

import java.util.concurrent.Executor;

import backend.BackendRegistry;
import store.RecordStore;
import store.StatsStore;
import sync.Guard;

public class Uploader extends com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader {
    public Uploader(Context context, BackendRegistry backends, RecordStore records, Scheduler scheduler, Executor executor,
            Guard guard, Clock wallClock, Clock uptimeClock, StatsStore stats) {
        super(context, backends, records, scheduler, executor, guard, wallClock, uptimeClock, stats);
    }
}
