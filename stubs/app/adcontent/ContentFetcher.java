// Stand-in for Google Mobile Ads' content fetcher: whether fetching is on, and the hash thread.
// Nothing is fetched in this build: it is never ready or connected.
package app.adcontent;

import com.google.android.gms.internal.ads.T5_2;

public class ContentFetcher {
    public boolean enabled;
    public final Object lock = new Object();
    public T5_2 hashThread;

    public ContentFetcher() {
    }

    public boolean isReady() {
        return hashThread != null && hashThread.a;
    }

    public boolean isConnected() {
        return hashThread != null && hashThread.isAlive();
    }
}
