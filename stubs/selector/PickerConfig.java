// Stand-in for donkingliang ImageSelector's RequestConfig (com.donkingliang.imageselector, not
// served): what the picker offers. The app's screens set the same settings under several names;
// each setting reads whichever name was set (null = not set, then the library default).
package selector;

import android.content.Intent;

import java.util.ArrayList;

public class PickerConfig {
    public Boolean cameraEnabled;
    public Boolean camera;
    public Boolean showCamera;
    public Boolean singleMode;
    public Boolean single;
    public Boolean singleSelect;
    public Boolean multiMode;
    public Boolean multiSelect;
    public Boolean cropEnabled;
    public Boolean crop;
    public Boolean circle;
    public Boolean showGif;
    public Boolean saveRectangle;
    public Boolean previewEnabled;
    public Float aspectRatio;
    public Integer maxCount;
    public ArrayList<String> selectedPaths;

    private static Boolean first(Boolean... values) {
        for (Boolean v : values) {
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    public boolean useCamera() {
        Boolean v = first(cameraEnabled, camera, showCamera);
        return v == null || v;
    }

    public boolean isSingle() {
        Boolean v = first(singleMode, single, singleSelect);
        if (v != null) {
            return v;
        }
        Boolean multi = first(multiMode, multiSelect);
        return multi != null && !multi;
    }

    public boolean isCrop() {
        Boolean v = first(cropEnabled, crop);
        return v != null && v;
    }

    /** Picker extras of the selector activity. */
    public void writeTo(Intent intent) {
        intent.putExtra("single", isSingle());
        intent.putExtra("use_camera", useCamera());
        intent.putExtra("crop", isCrop());
        intent.putExtra("circle", circle != null && circle);
        intent.putExtra("show_gif", showGif == null || showGif);
        intent.putExtra("can_preview", previewEnabled == null || previewEnabled);
        intent.putExtra("crop_ratio", aspectRatio == null ? 1f : aspectRatio);
        intent.putExtra("max_select_count", maxCount == null ? 0 : maxCount);
        if (selectedPaths != null) {
            intent.putStringArrayListExtra("selected", selectedPaths);
        }
    }
}
