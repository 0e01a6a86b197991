// Stand-in for a deferred-component holder under a cleaner name: delegate once known, the cancelable
// requests waiting for it (pending) and the state saved for it.
package app.provider;

import java.util.LinkedList;

public class CallbackQueue {
    public Object delegate;
    public final LinkedList pending = new LinkedList();
    public Object savedState;
}
