/*
 * List item that fixes an image URI and its source at construction, keeps a mutable selected flag,
 * and sets the inherited item field to itself.
 */
package app.emoji.picker;

import android.net.Uri;

import app.data.ImageSource;
import app.paging.ui.ClickableItem;

public final class UriItem extends ClickableItem {

    public final ImageSource source;
    public final Uri uri;
    public boolean selected;

    public UriItem(Uri uri, ImageSource imageSource, boolean selected) {
        super();
        this.uri = uri;
        this.item = this;
        this.source = imageSource;
        this.selected = selected;
    }
}
