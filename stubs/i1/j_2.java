// Stand-in for donkingliang ImageSelector's ImageSelector.Builder under its R8 name (the library is
// not served): c holds the request options; A(activity, requestCode) opens the app's picker with
// them for a result.
package i1;

import android.app.Activity;

import app.bridge.MultiBridge;
import app.selector.config.SelectorConfig;

public class j_2 {
    public final h2.c_2 c = new h2.c_2();

    public void A(Activity activity, int requestCode) {
        // The fullest name of the picker config, so it casts to each name the app reads it under.
        SelectorConfig config = new SelectorConfig();
        config.singleSelect = c.c;
        config.crop = c.a;
        if (c.a) {
            config.aspectRatio = c.z;
        }
        config.showCamera = c.q;
        config.previewEnabled = c.s;
        new MultiBridge(config, 0).launchImageSelector(activity, requestCode);
    }
}
