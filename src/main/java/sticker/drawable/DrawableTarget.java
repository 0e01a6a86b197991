/*
 * Delivers image load callbacks to one of three destinations picked by the constructor: an
 * AsyncDrawable tracked by a StickerDrawableLoader (kind 0), an image view that then issues a
 * follow-up request for a URL (kind 1), or an ImageSticker handed to a StickerView (kind 2). For
 * kind 0 the loader's pending map decides whether a result is still wanted: a result or failure is
 * set only if the drawable is still a key there and still has a callback. Placeholder, failure and
 * clear callbacks act only for kind 0.
 */
package sticker.drawable;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.l;
import com.xiaopo.flying.sticker.StickerView;

import java.util.HashMap;

import app.coupon.BaseImageAdapter;
import image.AsyncDrawable;
import listeners.ActionListener;
import options.TransitionOptions;
import sticker.ImageSticker;
import targets.TargetBase;
import transition.Transition2;

public final class DrawableTarget extends TargetBase {
    /**
     * 0, 1 or 2 as set by the constructor; every callback branches on it before casting source and
     * target.
     */
    public final int kind;
    public final Object source;
    public final Object target;

    public DrawableTarget(ImageSticker sticker, StickerView stickerView) {
        super(0);
        this.kind = 2;
        this.source = sticker;
        this.target = stickerView;
    }

    public DrawableTarget(AppCompatImageView appCompatImageView, String url) {
        super(0);
        this.kind = 1;
        this.target = appCompatImageView;
        this.source = url;
    }

    public DrawableTarget(StickerDrawableLoader stickerDrawableLoader, AsyncDrawable asyncDrawable) {
        super(0);
        this.kind = 0;
        this.source = stickerDrawableLoader;
        this.target = asyncDrawable;
    }

    private final void discardDrawable(Drawable drawable) {}

    private final void releaseDrawable(Drawable drawable) {}

    /**
     * Removing the pending entry first means a failure is shown at most once per entry; a load
     * already cancelled through the loader has lost its entry and is ignored.
     */
    @Override 
    public void onLoadFailed(Drawable drawable) {
        if (this.kind != 0) {
            return;
        }

        HashMap pendingTargets = ((StickerDrawableLoader) this.source).pending;
        AsyncDrawable asyncDrawable = (AsyncDrawable) this.target;

        if (pendingTargets.remove(asyncDrawable) == null || drawable == null || asyncDrawable.getCallback() == null) {
            return;
        }

        // Bounds already set are kept; only empty ones are replaced with the drawable's intrinsic
        // size.
        if (drawable.getBounds().isEmpty()) {
            drawable.setBounds(new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
        }

        asyncDrawable.setResult(drawable);
    }

    @Override
    public final void onResourceReady(Object drawable, Transition2 transition) {
        if (this.kind == 0) {
            Drawable resource = (Drawable) drawable;
            HashMap pendingTargets = ((StickerDrawableLoader) this.source).pending;
            AsyncDrawable asyncDrawable = (AsyncDrawable) this.target;

            // Same gate as for a failure: the entry is consumed first, so a second delivery for
            // this drawable is dropped.
            if (pendingTargets.remove(asyncDrawable) != null && asyncDrawable.getCallback() != null) {
                if (resource.getBounds().isEmpty()) {
                    resource.setBounds(new Rect(0, 0, resource.getIntrinsicWidth(), resource.getIntrinsicHeight()));
                }

                asyncDrawable.setResult(resource);
            }
            return;
        }

        // The fetched drawable is shown at once, then a second request for the stored URL is built
        // with options whose factory is BaseImageAdapter.imageOptions and aimed at the same view.
        if (this.kind == 1) {
            AppCompatImageView imageView = (AppCompatImageView) this.target;
            imageView.setImageDrawable((Drawable) drawable);
            String url = (String) this.source;
            l l = com.bumptech.glide.b_2.e(imageView).u(url);
            ActionListener imageOptions = BaseImageAdapter.imageOptions;
            TransitionOptions requestListener = new TransitionOptions();
            requestListener.factory = imageOptions;

            l.a0(requestListener).Q(imageView);
            return;
        }

        // Kind 2: the sticker's drawable is replaced and sized to its intrinsic width and height
        // before the sticker goes to the view.
        ImageSticker sticker = (ImageSticker) this.source;
        sticker.drawable = (Drawable) drawable;

        Rect rect = new Rect(0, 0, sticker.drawable.getIntrinsicWidth(), sticker.drawable.getIntrinsicHeight());
        sticker.drawable.setBounds(rect);

        StickerView stickerView = (StickerView) this.target;
        stickerView.a(sticker);
    }

    /**
     * A placeholder is shown without touching pending, so the later result or failure for the same
     * drawable still finds its entry.
     */
    @Override
    public void onLoadStarted(Drawable drawable) {
        if (this.kind != 0) {
            return;
        }

        if (drawable == null) {
            return;
        }

        AsyncDrawable asyncDrawable = (AsyncDrawable) this.target;
        if (asyncDrawable.getCallback() == null) {
            return;
        }

        if (drawable.getBounds().isEmpty()) {
            drawable.setBounds(new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
        }

        asyncDrawable.setResult(drawable);
    }

    /**
     * Clearing drops the current result and zeroes the outer drawable's bounds but leaves the
     * pending map alone; a drawable with no callback is left as is.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
        if (this.kind != 0) {
            return;
        }

        AsyncDrawable asyncDrawable = (AsyncDrawable) this.target;

        if (asyncDrawable.getCallback() == null) {
            return;
        }

        Drawable result = asyncDrawable.result;
        if (result != null) {
            result.setCallback(null);
            asyncDrawable.result = null;
            asyncDrawable.setBounds(0, 0, 0, 0);
        }
    }
}
