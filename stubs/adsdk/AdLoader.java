// Stand-in for Google Mobile Ads' AdLoader under the app's second name.
package adsdk;

import android.content.Context;

import adloader.AdLoaderWrapper;
import adsdk.client.StubAdLoader;

public class AdLoader extends AdLoaderWrapper {
    public AdLoader(Context context, StubAdLoader delegate) {
        super(context, delegate);
    }
}
