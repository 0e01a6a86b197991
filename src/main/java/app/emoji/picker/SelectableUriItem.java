/*
 * Clickable list item holding an image URI and a mutable selected flag.
 */
package app.emoji.picker;

import android.net.Uri;

import app.paging.ui.ClickableItem;

public final class SelectableUriItem extends ClickableItem {

    public Uri uri;
    public boolean selected;

    public SelectableUriItem() {
        super();
    }
}
