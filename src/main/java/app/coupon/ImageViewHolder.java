package app.coupon;

import recycler.RecyclerViewHolder;

import androidx.appcompat.widget.AppCompatImageView;

public final class ImageViewHolder extends RecyclerViewHolder {

    public final AppCompatImageView image;

    /**
     * Keeps the view typed as AppCompatImageView so binders need no cast.
     */
    public ImageViewHolder(AppCompatImageView item) {
        super(item);
        image = item;
    }
}
