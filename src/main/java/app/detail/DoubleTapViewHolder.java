/*
 * Builds a view holder around an item binding and picks the image view to make interactive from
 * the binding's concrete type. When an image view is found, its touches go to a
 * PinchZoomTouchListener that also holds a GestureDetector. That detector sends double taps to an
 * ImageDoubleTapListener built from this holder and the binding. Native ad bindings get no image
 * and no listeners.
 */
package app.detail;

import android.view.GestureDetector;
import android.widget.ImageView;

import app.paging.ui.ItemViewHolder;
import app.ui.binding.AbstractItemBinding2;
import app.ui.binding.HeadViewBinding;
import app.ui.binding.MerchantItemBinding;
import app.ui.binding.NativeAdItemBinding;

public final class DoubleTapViewHolder extends ItemViewHolder {
    public final ImageView imageView;
    public PostViewModel touchListener;

    public DoubleTapViewHolder(app.databinding.BindingUtil2 holder) {
        super(holder.s);
        binding = holder;
        if (holder instanceof HeadViewBinding) {
            imageView = ((HeadViewBinding) this.binding).ivCommunityPic;
        }
        else if (holder instanceof AbstractItemBinding2) {
            imageView = ((AbstractItemBinding2) this.binding).avatarView;
        }
        else if (holder instanceof MerchantItemBinding) {
            imageView = ((MerchantItemBinding) this.binding).iconImage;
        }
        else if (holder instanceof NativeAdItemBinding) {
            // The early return leaves the native ad item without any touch handling.
            imageView = null;
            return;
        }
        else {
            // Other bindings look the image up by view id under the root; findViewById yields null
            // when no such view exists, and the check below then skips the listener setup.
            imageView = ((ImageView) holder.s.findViewById(2131362309));
        }
        if (imageView != null) {
            GestureDetector detector = new GestureDetector(imageView.getContext(), new NoOpGestureListener());
            detector.setOnDoubleTapListener(new ImageDoubleTapListener(this, holder));
            imageView.setClickable(true);
            imageView.setOnTouchListener(new PinchZoomTouchListener(this, detector));
        }
    }
}
