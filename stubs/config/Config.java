// Stand-in for datatransport's WorkScheduler under a cleaner name; it is the real interface.
package config;

public interface Config extends com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler {
}
