// Stand-in for datatransport's PriorityMapping under a cleaner name: toValue hands on to the real toInt.
package app.priority;

import transport.Priority;

public final class PriorityMapping {
    private PriorityMapping() {
    }

    public static int toValue(Priority priority) {
        return com.google.android.datatransport.runtime.util.PriorityMapping.toInt(priority.real());
    }
}
