/*
 * Binds a list of image-key strings to full-size, center-cropped image views. The key
 * "drawable_def" shows a bundled plus-square icon, and any other key is loaded through Glide with
 * a "_w150" suffix. Subclasses reuse the holder type and can override bindImage and
 * createImageView.
 */
package app.coupon;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.garlador.client.R;

import app.paging.ui.DiffListAdapter;
import factories.DatabaseFactory;
import listeners.ActionListener;
import sticker.drawable.DrawableTarget;

public class BaseImageAdapter extends DiffListAdapter {

    public static final ActionListener imageOptions = new ActionListener(14, false);

    public BaseImageAdapter() {
        super(new DatabaseFactory(15));
    }

    /**
     * Passes the work to bindImage, so a subclass that overrides bindImage also changes binding
     * here.
     */
    @Override
    public void m(O0.z0_2 holder, int position) {
        bindImage((ImageViewHolder) holder, position);
    }

    @Override
    public O0.z0_2 n(ViewGroup parent, int viewType) {
        return createImageView(parent);
    }

    public void bindImage(ImageViewHolder holder, int position) {
        String item = (String) getItem(position);
        // This is the same sentinel that PlanConsumer submits when there are no top images. It
        // shows the local icon without any network load.
        if (item.equals("drawable_def")) {
            holder.image.setImageResource(R.drawable.ic_plus_square);
            return;
        }
        // The key "abc" becomes the request "abc_w150". The plus-square icon shows until the load
        // finishes, and DrawableTarget receives the image together with the original key.
        AppCompatImageView image = holder.image;
        ((RequestBuilder) Glide.with(image).load(item.concat("_w150")).placeholder(R.drawable.ic_plus_square))
                .into(new DrawableTarget(image, item));
    }

    public ImageViewHolder createImageView(ViewGroup parent) {
        AppCompatImageView imageView = new AppCompatImageView(parent.getContext(), null);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Using -1 for both sizes is MATCH_PARENT, so the image fills the slot the parent gives
        // it.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return new ImageViewHolder(imageView);
    }
}
