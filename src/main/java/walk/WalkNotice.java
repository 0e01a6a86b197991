package walk;

import app.paging.ui.AppConfig;
import app.paging.ui.ObservableViewModel;

import json.JsonKey;

public class WalkNotice extends ObservableViewModel {

    @JsonKey("id")
    public long id;

    @JsonKey("message")
    public String message;

    @JsonKey("image")
    private String image;

    /**
     * Returns null when there is no image. Otherwise it is base URL + path + "_w150", e.g.
     * "p/a.jpg" becomes baseUrl + "p/a.jpg_w150".
     */
    public final String getThumbnailUrl() {
        if (image == null) {
            return null;
        }
        return AppConfig.baseUrl + image + "_w150";
    }
}
