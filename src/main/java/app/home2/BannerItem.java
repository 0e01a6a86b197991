/*
 * Wraps an object and its click listener as a ClickableItem, adding no behaviour of its own.
 */
package app.home2;

import app.paging.ui.ClickableItem;
import app.paging.ui.ItemClickListener;

public final class BannerItem extends ClickableItem {
    public BannerItem(final Object o, final ItemClickListener itemClickListener) {
        super(o, itemClickListener);
    }
}
