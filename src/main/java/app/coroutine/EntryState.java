package app.coroutine;

import app.flow.FlowSource;

/**
 * One entry of a MapCollector: the source its value is read from.
 */
public final class EntryState {
    public final FlowSource source;

    public EntryState(FlowSource source) {
        this.source = source;
    }
}
