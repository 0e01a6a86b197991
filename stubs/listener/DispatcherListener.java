// Stand-in for Google Mobile Ads' AdRequest under a cleaner name (the request handed to a
// rewarded-ad load), built from the request builder a Dispatcher(8) holds.
package listener;

import app.dispatch3.Dispatcher;

public final class DispatcherListener {
    /** The request builder (ads.AdRequestBuilder). */
    public final Object builder;

    public DispatcherListener(Dispatcher builder) {
        this.builder = builder.target;
    }
}
