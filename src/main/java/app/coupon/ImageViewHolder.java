package app.coupon;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.AppCompatImageView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {

    public final AppCompatImageView image;

    /**
     * Keeps the view typed as AppCompatImageView so binders need no cast.
     */
    public ImageViewHolder(AppCompatImageView item) {
        super(item);
        image = item;
    }
}
