/*
 * Declares the state updates for a BaseFuture: three compareAndSet methods returning boolean, for
 * its listeners, value and waiters, plus setters for a WaiterNode's next link and owner thread;
 * subclasses supply the implementation.
 */
package app.view;

import app.futures.BaseFuture;
import app.futures.ListenerNode;
import app.futures.WaiterNode;

public abstract class StateHelper {
    public abstract boolean compareAndSetListeners(BaseFuture future, ListenerNode expect, ListenerNode update);
    public abstract boolean compareAndSetValue(BaseFuture future, Object expect, Object update);
    public abstract boolean compareAndSetWaiters(BaseFuture future, WaiterNode expect, WaiterNode update);
    public abstract void setNextLink(WaiterNode waiter, WaiterNode next);

    public abstract void setOwnerThread(WaiterNode waiter, Thread thread);
}
