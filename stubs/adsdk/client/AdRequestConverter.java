// Stand-in for Google Mobile Ads' request converter: the request as the loader takes it.
package adsdk.client;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;

public final class AdRequestConverter {
    private AdRequestConverter() {
    }

    public static Bundle convert(Context context, AdRequestData request) {
        Bundle parcel = new Bundle();
        parcel.putStringArrayList("testDevices", new ArrayList<>(request.testDevices));
        parcel.putString("packageName", context.getPackageName());
        Log.v("Ads", "ad request for " + context.getPackageName());
        return parcel;
    }
}
