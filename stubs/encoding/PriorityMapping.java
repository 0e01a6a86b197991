// Stand-in for datatransport's PriorityMapping under a cleaner name: toInt hands on to the real one.
package encoding;

import transport.Priority;

public final class PriorityMapping {
    private PriorityMapping() {
    }

    public static int toInt(Priority priority) {
        return com.google.android.datatransport.runtime.util.PriorityMapping.toInt(priority.real());
    }
}
