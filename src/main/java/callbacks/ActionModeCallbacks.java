package callbacks;

import emitters.DocumentSink;

/**
 * Work that delivers its result to a sink when a subscriber arrives.
 */
public interface ActionModeCallbacks {
    void execute(DocumentSink sink) throws Exception;
}
