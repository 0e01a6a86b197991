/*
 * Variant of BaseImageAdapter for small fixed-size tiles. Each string is loaded through Glide
 * exactly as given, with no suffix, placeholder or sentinel handling. The image goes into a
 * bordered, center-inside view that is AVATAR_SIZE on both sides with AVATAR_GAP margins all
 * round.
 */
package app.coupon;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.garlador.client.R;

public final class PlanImageAdapter extends BaseImageAdapter {

    /**
     * Also overrides the RecyclerView entry points directly, routing both to this class's own bind
     * and create methods.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindImage((ImageViewHolder) holder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createImageView(parent);
    }

    @Override
    public final void bindImage(ImageViewHolder holder, int position) {
        String item = (String) getItem(position);
        AppCompatImageView image = holder.image;
        // Items must be URLs or paths that Glide can load. "drawable_def" gets no special handling
        // here.
        Glide.with(image).load(item).into(image);
    }

    @Override
    public final ImageViewHolder createImageView(ViewGroup parent) {
        AppCompatImageView imageView = new AppCompatImageView(parent.getContext(), null);
        imageView.setBackgroundResource(R.drawable.border_primary);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ViewGroup.MarginLayoutParams oneParams = new ViewGroup.MarginLayoutParams(VipViewModel.AVATAR_SIZE, VipViewModel.AVATAR_SIZE);
        int gap = VipViewModel.AVATAR_GAP;
        oneParams.setMargins(gap, gap, gap, gap);
        imageView.setLayoutParams(oneParams);
        return new ImageViewHolder(imageView);
    }
}
