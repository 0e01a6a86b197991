package listeners;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners waiting for one task to complete. lock guards listeners; a listener is removed
 * once it has been told of the outcome.
 */
public final class ListenerQueue {
    public final Object lock = new Object();

    public final List listeners = new ArrayList();
}
