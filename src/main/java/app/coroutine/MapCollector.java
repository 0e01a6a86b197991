package app.coroutine;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Reads one value from the source of every entry of map (key to EntryState), in the map's order,
 * into a new map under the same keys. collect is a suspending call: while a source has no value
 * yet it returns COROUTINE_SUSPENDED, and its ContinuationState carries the loop on when resumed.
 */
public final class MapCollector {
    public final Map map;

    public MapCollector(Map map) {
        this.map = map;
    }

    public Object collect(Continuation continuation) {
        ContinuationState state;
        if (continuation instanceof ContinuationState
                && (((ContinuationState) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (ContinuationState) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new ContinuationState(this, (ContinuationImpl) continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(state.result);
                state.map = this.map;
                state.resultMap = new LinkedHashMap();
                state.iterator = this.map.entrySet().iterator();
                break;
            case 1:
                // Resumed with the value of the source that had suspended; value holds its key.
                ResultKt.throwOnFailure(state.result);
                state.resultMap.put(state.value, state.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (state.iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) state.iterator.next();
            state.value = entry.getKey();
            state.state = (EntryState) entry.getValue();
            state.source = state.state.source;
            state.label = 1;
            Object next = state.source.next(state);
            if (next == suspended) {
                return suspended;
            }
            state.resultMap.put(state.value, next);
        }
        return state.resultMap;
    }
}
