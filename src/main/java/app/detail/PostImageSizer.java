/*
 * One-shot pre-draw listener that stores the image's measured width as the adapter's screenWidth,
 * then binds the row's image the way bindItem does once a width is known. It removes itself after
 * one call and returns true so the frame still draws.
 */
package app.detail;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

import app.paging.ui.ItemViewHolder;

import com.garlador.client.db.entity.PostEntity;

public final class PostImageSizer implements ViewTreeObserver.OnPreDrawListener {
    public final ItemViewHolder holder;
    public final PostFeedAdapter adapter;
    public final ImageView image;

    public PostImageSizer(PostFeedAdapter adapter, ImageView image, ItemViewHolder holder) {
        this.adapter = adapter;
        this.image = image;
        this.holder = holder;
    }

    @Override
    public final boolean onPreDraw() {
        PostViewModel item;
        ImageView imageView = this.image;
        int width = imageView.getWidth();
        PostFeedAdapter postFeedAdapter = this.adapter;
        // Every later bind reads this width; if the view measured 0, screenWidth stays 0 and the
        // next bind adds a sizer again.
        postFeedAdapter.screenWidth = width;
        ItemViewHolder rpsViewHolder = this.holder;
        int adapterPosition = rpsViewHolder.getAdapterPosition();
        // The position is read now rather than at bind time, since the row may have moved or lost
        // its item in between.
        if (adapterPosition != -1 && (item = (PostViewModel) postFeedAdapter.peek(adapterPosition)) != null) {
            ((DoubleTapViewHolder) rpsViewHolder).touchListener = item;
            PostEntity postEntity = item.post;
            // Unlike bindItem, a null imageHeight leaves the current height as it is instead of
            // using the taller fallback box.
            if (postEntity.getImageHeight() != null) {
                // Width 720 with a 1000 wide, 1500 high image gives 720 * 1500 / 1000 = 1080.
                int round = Math.round((postFeedAdapter.screenWidth * ((float) postEntity.getImageHeight().intValue())) / ((float) postEntity.getImageWidth().intValue()));
                if (round != imageView.getLayoutParams().height) {
                    imageView.getLayoutParams().height = round;
                    imageView.getLayoutParams().width = postFeedAdapter.screenWidth;
                    imageView.requestLayout();
                }
            }
            postFeedAdapter.loadImage(imageView, item);
        }
        // Removed on every call, even when the row had no item, so it never runs twice.
        imageView.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
