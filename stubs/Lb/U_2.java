// Stand-in for kotlinx.coroutines.flow's FlowKt under an R8 name: e = buffer (see flows.FlowUtils),
// j = emitAll of a channel into a collector (the channel is always consumed).
package Lb;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class U_2 {
    private U_2() {
    }

    public static <T> Flow<T> e(Flow<? extends T> flow, int capacity) {
        return flows.FlowUtils.buffer(flow, capacity);
    }

    public static Object j(FlowCollector collector, ReceiveChannel channel, boolean consume, Continuation continuation) {
        return FlowKt.emitAll(collector, channel, continuation);
    }
}
