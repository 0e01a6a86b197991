// Stand-in for Google Mobile Ads' AdRequest (R8 name O2.e_2), built from the request builder a
// Dispatcher(8) holds.
package O2;

import app.dispatch3.Dispatcher;

public final class e_2 {
    /** The request builder (ads.AdRequestBuilder). */
    public final Object builder;

    public e_2(Dispatcher builder) {
        this.builder = builder.target;
    }
}
