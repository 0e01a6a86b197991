/*
 * Holds an image path and resolves it to a full address, prefixing the configured base URL unless
 * it already starts with "http".
 */
package app.coupon;

import app.paging.ui.AppConfig;
import app.paging.ui.ObservableViewModel;

public final class ImageItem extends ObservableViewModel {

    public String url;

    public final String getFullUrl() {
        if (url == null || url.isEmpty()) {
            return null;
        }
        return url.startsWith("http") ? url : AppConfig.baseUrl + url;
    }
}
