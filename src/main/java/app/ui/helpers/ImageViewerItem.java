/*
 * Gson-mapped record for an image viewer: a position, a list of image URLs and an untyped userData
 * value.
 */
package app.ui.helpers;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ImageViewerItem {
    @SerializedName("position")
    public int position;
    @SerializedName("urls")
    public List<String> urls;
    @SerializedName("userData")
    public Object userData;
}
