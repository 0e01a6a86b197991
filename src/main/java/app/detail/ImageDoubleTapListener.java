/*
 * Gesture callbacks for the image of a feed row. A double tap on a HeadViewBinding row plays an
 * overlay animation over the image, and a confirmed single tap opens the image preview. Both read
 * the row's PostViewModel from holder.touchListener, which PostFeedAdapter or PostImageSizer sets
 * at bind time.
 */
package app.detail;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.ui.binding.HeadViewBinding;

import android.animation.ValueAnimator;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.BindingUtil2;

import com.garlador.client.widget.albums.ImagePreviewDialog;

import recycler.LikeAnimationEndListener;

public final class ImageDoubleTapListener implements GestureDetector.OnDoubleTapListener {
    public final BindingUtil2 binding;
    public final DoubleTapViewHolder holder;

    public ImageDoubleTapListener(DoubleTapViewHolder holder, BindingUtil2 binding) {
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        DoubleTapViewHolder holder = this.holder;
        // -1 is RecyclerView.NO_POSITION, for a holder with no current item; such taps, and double
        // taps on other row types, return false as unhandled.
        if (holder.getAdapterPosition() != -1 && this.binding instanceof HeadViewBinding) {
            PostViewModel postViewModel = holder.touchListener;
            View imageView = holder.imageView;
            // Overlays an icon centred on the image and animates it, unless the post is already liked
            if (!postViewModel.post.isLiked()) {
                // Disabling the image blocks further taps while the overlay runs;
                // LikeAnimationEndListener receives the same image view when the animation ends.
                imageView.setEnabled(false);
                // The cast requires the image's direct parent to be a ConstraintLayout.
                ConstraintLayout constraintLayout = (ConstraintLayout) imageView.getParent();
                AppCompatImageView appCompatImageView = new AppCompatImageView(imageView.getContext(), null);
                appCompatImageView.setImageResource(2131231627);
                // -2 is WRAP_CONTENT; tying all four edges to the image's id centres the overlay
                // over the image.
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(-2, -2);
                params.startToStart = imageView.getId();
                params.endToEnd = imageView.getId();
                params.topToTop = imageView.getId();
                params.bottomToBottom = imageView.getId();
                constraintLayout.addView(appCompatImageView, params);
                // Values run from 1 to 10 over 250 ms, and AnimationUpdater in mode 0 applies each
                // value to the overlay view.
                ValueAnimator ofFloat = ValueAnimator.ofFloat(1.0f, 10.0f);
                ofFloat.setDuration(250L);
                ofFloat.addUpdateListener(new AnimationUpdater(appCompatImageView, 0));
                ofFloat.addListener(new LikeAnimationEndListener(postViewModel, imageView, constraintLayout, appCompatImageView));
                ofFloat.start();
            }
            // Returns true even for an already liked post, so the second tap is consumed with no
            // visible change.
            return true;
        }
        return false;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent e) {
        // Intermediate events of a double tap are left unhandled.
        return false;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        DoubleTapViewHolder holder = this.holder;
        if (holder.getAdapterPosition() != -1) {
            ImagePreviewDialog.openPreview(holder.imageView, holder.touchListener.getImageUrl());
            return true;
        }
        return false;
    }
}
