// Stand-in for Google Mobile Ads' AdLoader: the context and the loader delegate.
package adloader;

import android.content.Context;

import adsdk.client.StubAdLoader;

public class AdLoaderWrapper {
    public final Context context;
    public final StubAdLoader delegate;

    public AdLoaderWrapper(Context context, StubAdLoader delegate) {
        this.context = context;
        this.delegate = delegate;
    }
}
