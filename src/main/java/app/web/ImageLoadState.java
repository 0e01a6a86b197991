package app.web;

import androidx.databinding.BaseObservable;

/**
 * Bound state of an embedded web view that shows one image page: the url it loads.
 */
public class ImageLoadState extends BaseObservable {
    public String url;

    public ImageLoadState(String url) {
        this.url = url;
    }

    public void setUrl(String url) {
        this.url = url;
        notifyChange();
    }
}
