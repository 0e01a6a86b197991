/*
 * Receives a result Bundle together with the request key it belongs to.
 */
package app.callback2;

import android.os.Bundle;

public interface BundleCallback {

    void onResult(String requestKey, Bundle result);
}
