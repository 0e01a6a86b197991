/*
 * Contract for adding and removing LiveData observer slots on a source.
 */
package app.databinding;

import app.dispatch.LiveDataObserverSlot;

public interface ObserverRegistry {

    void addListener(LiveDataObserverSlot listener);

    void removeListener(LiveDataObserverSlot listener);
}
