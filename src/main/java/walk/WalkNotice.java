/*
 * Holds a notice read from JSON with an id, a message and an image path. getThumbnailUrl joins the
 * path to the configured base URL with a _w150 suffix, or returns null when there is no image.
 */
package walk;

import app.paging.ui.AppConfig;
import app.paging.ui.ObservableViewModel;

import com.google.gson.annotations.SerializedName;

public class WalkNotice extends ObservableViewModel {

    @SerializedName("id")
    public long id;

    @SerializedName("message")
    public String message;

    @SerializedName("image")
    private String image;

    public final String getThumbnailUrl() {
        if (image == null) {
            return null;
        }
        return AppConfig.baseUrl + image + "_w150";
    }
}
