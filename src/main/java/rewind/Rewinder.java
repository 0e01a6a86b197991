package rewind;

import app.banner.ServiceHolder;

/**
 * Receives the holder an event is dispatched with.
 */
public interface Rewinder {
    void dispatchEvent(ServiceHolder holder);
}
