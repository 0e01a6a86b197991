package app.web;

import app.paging.ui.ObservableViewModel;

/**
 * Bound state of an embedded web view that shows one image page: the url it loads.
 */
public class ImageLoadState extends ObservableViewModel {
    public String url;

    public ImageLoadState(String url) {
        this.url = url;
    }

    public void setUrl(String url) {
        this.url = url;
        notifyChange(0);
    }
}
