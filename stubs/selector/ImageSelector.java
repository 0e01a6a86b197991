// Stand-in for donkingliang ImageSelector's builder (com.donkingliang.imageselector, not served):
// holds the picker settings (config, also reachable as target) and opens the picker for a result.
// The picked file paths come back under "select_result". It is the app's picker bridge, so the
// bridge's launchImageSelector opens it.
package selector;

import android.app.Activity;

import app.bridge.MultiBridge;

public class ImageSelector extends MultiBridge {
    public static final String SELECT_RESULT = "select_result";

    public final Object config;

    public ImageSelector() {
        super(new app.selector.config.SelectorConfig(), 0);
        config = target;
    }

    public void start(Activity activity, int requestCode) {
        launchImageSelector(activity, requestCode);
    }
}
