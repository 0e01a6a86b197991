package app.databinding;

import app.dispatch.LiveDataObserverSlot;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners of a CallbackRegistry. Notifying walks a snapshot, so listeners may add or remove
 * listeners while being notified.
 */
public class ListenerList {

    private final CopyOnWriteArrayList<LiveDataObserverSlot> listeners = new CopyOnWriteArrayList<>();

    public void add(LiveDataObserverSlot listener) {
        listeners.addIfAbsent(listener);
    }

    public void remove(LiveDataObserverSlot listener) {
        listeners.remove(listener);
    }

    /**
     * Passes a property change of sender to the bindings that observe it.
     */
    public void notifyCallbacks(int propertyId, Object sender) {
        for (LiveDataObserverSlot listener : listeners) {
            if (listener.target instanceof WeakBindingListener) {
                ((WeakBindingListener) listener.target).onPropertyChanged(sender, propertyId);
            }
        }
    }
}
