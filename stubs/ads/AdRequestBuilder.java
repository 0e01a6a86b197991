// Stand-in for Google Mobile Ads' AdRequest builder data: network extras by adapter and test devices.
package ads;

import android.os.Bundle;

import java.util.HashSet;

public final class AdRequestBuilder {
    public final Bundle networkExtras = new Bundle();
    public final HashSet<String> testDevices = new HashSet<>();

    public AdRequestBuilder() {
    }
}
