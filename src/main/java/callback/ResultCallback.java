/*
 * Narrows the inherited onResult so that it takes a ServiceHolder.
 */
package callback;

import app.banner.ServiceHolder;

/**
 * Receives a result.
 */
public interface ResultCallback extends M4.b_2 {
    @Override
    void onResult(ServiceHolder result);
}
