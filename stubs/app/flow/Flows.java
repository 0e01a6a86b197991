// Stand-in for kotlinx.coroutines.flow's buffer operator under the name its callers use (see flows.FlowUtils).
package app.flow;

import kotlinx.coroutines.flow.Flow;

public final class Flows {
    private Flows() {
    }

    public static <T> Flow<T> withCapacity(Flow<? extends T> flow, int capacity) {
        return flows.FlowUtils.buffer(flow, capacity);
    }
}
