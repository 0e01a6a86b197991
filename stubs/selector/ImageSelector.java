// Stand-in for donkingliang ImageSelector's builder (com.donkingliang.imageselector, not served):
// holds the picker settings (config, also reachable as target) and opens the picker for a result.
// The picked file paths come back under "select_result".
package selector;

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;

public class ImageSelector {
    public static final String SELECT_RESULT = "select_result";

    public final Object config;
    public final Object target;

    public ImageSelector() {
        config = new app.selector.config.SelectorConfig();
        target = config;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ImageSelectorActivity.class);
        ((PickerConfig) config).writeTo(intent);
        activity.startActivityForResult(intent, requestCode);
    }

    public void launchImageSelector(Activity activity, int requestCode) {
        start(activity, requestCode);
    }
}
