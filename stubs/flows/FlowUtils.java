// Stand-in for kotlinx.coroutines.flow's buffer operator under a cleaner name: buffer(flow,
// capacity) hands on to FlowKt.buffer with a suspending overflow (-1 is Channel.BUFFERED).
package flows;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowUtils {
    private FlowUtils() {
    }

    public static <T> Flow<T> buffer(Flow<? extends T> flow, int capacity) {
        return FlowKt.buffer((Flow<T>) flow, capacity, BufferOverflow.SUSPEND);
    }
}
