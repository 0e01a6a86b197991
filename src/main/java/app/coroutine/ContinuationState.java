/*
 * Holds the suspended state of MapCollector.collect. On resumption it records the result, sets the
 * sign bit of label, and calls collect again with itself.
 */
package app.coroutine;

import app.flow.FlowSource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.Map;

public final class ContinuationState extends ContinuationImpl {
    public int label;
    public Map map;
    public Iterator iterator;
    public EntryState state;
    public FlowSource source;
    public Map resultMap;
    public Object value;
    public Object result;
    public final MapCollector this$0;

    public ContinuationState(MapCollector collector, ContinuationImpl completion) {
        super(completion);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only result and label are written here, and the other fields are left for collect.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(this);
    }
}
