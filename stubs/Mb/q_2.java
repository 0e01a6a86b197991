// Stand-in for kotlinx.coroutines.flow.internal.ChannelFlow under its R8 name: a is the context the
// producer runs in, f(scope) is produceImpl (the channel the upstream is collected into).
package Mb;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.internal.ChannelFlow;

public abstract class q_2 extends ChannelFlow<Object> {
    public final CoroutineContext a;

    protected q_2(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.a = context;
    }

    public ReceiveChannel<Object> f(CoroutineScope scope) {
        return produceImpl(scope);
    }
}
