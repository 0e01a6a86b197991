/*
 * Keeps its root view typed as an image view, so binders need no cast.
 */
package app.coupon;

import androidx.appcompat.widget.AppCompatImageView;

public final class ImageViewHolder extends O0.z0_2 {

    public final AppCompatImageView image;

    public ImageViewHolder(AppCompatImageView item) {
        super(item);
        image = item;
    }
}
