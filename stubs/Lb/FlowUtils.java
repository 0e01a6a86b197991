// Stand-in for kotlinx.coroutines.flow helpers under the name its callers use: buffer (see
// flows.FlowUtils) and createState, a MutableStateFlow holding the initial value.
package Lb;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FlowUtils {
    private FlowUtils() {
    }

    public static <T> Flow<T> buffer(Flow<? extends T> flow, int capacity) {
        return flows.FlowUtils.buffer(flow, capacity);
    }

    public static <T> MutableStateFlow<T> createState(T initial) {
        return StateFlowKt.MutableStateFlow(initial);
    }
}
