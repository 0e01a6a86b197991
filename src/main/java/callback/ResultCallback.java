package callback;

import app.banner.ServiceHolder;

/**
 * Receives a result.
 */
public interface ResultCallback {
    void onResult(ServiceHolder result);
}
