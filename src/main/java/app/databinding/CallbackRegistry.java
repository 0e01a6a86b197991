/*
 * Keeps a lazily created list of observer slots and notifies them of property changes by id,
 * passing itself as the sender. The lock guards only creating or reading the list field; adding,
 * removing and notifying run outside it.
 */
package app.databinding;

import app.dispatch.LiveDataObserverSlot;

public abstract class CallbackRegistry implements ObserverRegistry {
    /**
     * 监听器列表
     */
    public transient ListenerList listeners;

    @Override
    public final void addListener(LiveDataObserverSlot listener) {
        synchronized (this) {
            if (listeners == null) {
                ListenerList list = new ListenerList();
                listeners = list;
            }
        }
        listeners.add(listener);
    }

    @Override
    public final void removeListener(LiveDataObserverSlot listener) {
        ListenerList listenerList;
        synchronized (this) {
            listenerList = listeners;
            if (listenerList == null) {
                return;
            }
        }
        listenerList.remove(listener);
    }

    public final void notifyPropertyChanged(int propertyId) {
        ListenerList listenerList;
        synchronized (this) {
            listenerList = listeners;
            // A null list means nothing was ever added, so there is nobody to notify.
            if (listenerList == null) {
                return;
            }
        }
        listenerList.notifyCallbacks(propertyId, this);
    }
}
