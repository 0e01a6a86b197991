/*
 * A ResultCallback whose onResult ignores the ServiceHolder it receives.
 */
package app.settings;

import app.banner.ServiceHolder;
import callback.ResultCallback;

public final class NoOpCallback implements ResultCallback {
    @Override
    public final void onResult(ServiceHolder result) {
        // No operation
    }
}
