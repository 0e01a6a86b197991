package app.flow;

import kotlin.coroutines.Continuation;

/**
 * A source read one value at a time. next returns the value, or COROUTINE_SUSPENDED when none is
 * there yet; the value is then handed to the continuation when it comes.
 */
public interface FlowSource {
    Object next(Continuation continuation);
}
