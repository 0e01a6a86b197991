/*
 * Image-load callback with two behaviours chosen by mode. Mode 0 treats the source as a
 * FilterHolder, runs the loaded bitmap through the GL renderer of the holder's slider listener and
 * shows the rendered bitmap. Any other mode treats the source as a PostFeedAdapter and resizes the
 * image view to the drawable's aspect ratio at the adapter's screen width. Load failures are
 * ignored in both modes.
 */
package photo.filter;

import app.util.ResourceHolder;

import slider.SliderListener;

import imaging.FilterHolder;
import imaging.LoadEvent;

import imagecallback.ImageTarget;

import app.detail.PostFeedAdapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import tasks.TaskSource;

import render.RenderQueue;

import gpufilters.GlRenderer;

public final class FilterImageTarget implements ImageTarget {
    /**
     * 0 selects filter rendering and any other value selects resizing; mode also fixes the runtime
     * types expected of source and of the loaded object.
     */
    public final int mode;
    public final Object source;
    public final ImageView imageView;

    public FilterImageTarget(Object source, ImageView view, int mode) {
        this.mode = mode;
        this.source = source;
        this.imageView = view;
    }

    private void handleFilterFailure(LoadEvent loadEvent) {
    }

    private void handleResizeFailure(LoadEvent loadEvent) {
    }

    @Override // imagecallback.ImageTarget
    public boolean onResourceReady(Object object) {
        switch (mode) {
            case 0:
                // Render the loaded bitmap through the holder's current filter
                Bitmap bitmap = (Bitmap) object;
                FilterHolder holder = (FilterHolder) this.source;
                // A null holder returns false without touching the view.
                if (holder == null) {
                    return false;
                }
                ImageView imageView = this.imageView;
                // The bitmap and the renderer are both stored in the holder and posted to its
                // render queue before renderBitmap runs.
                ResourceHolder resourceHolder = new ResourceHolder(imageView.getContext(), 6);
                RenderQueue queue = (RenderQueue) resourceHolder.first;
                resourceHolder.third = bitmap;
                queue.post(new TaskSource(7, queue, bitmap, false));
                GlRenderer renderer = ((SliderListener) holder.listener).renderer;
                resourceHolder.second = renderer;
                queue.post(new TaskSource(6, queue, renderer, false));
                Bitmap bitmapRenderBitmap = resourceHolder.renderBitmap();
                imageView.setImageBitmap(bitmapRenderBitmap);
                return true;
            default:
                // Resize the view to the drawable's aspect ratio at the adapter's width
                Drawable drawable = (Drawable) object;
                // For example, a 400 by 300 drawable gives a ratio of 0.75, and a screen width of
                // 1080 then gives a height of 810.
                float fIntrinsicHeight = ((float) drawable.getIntrinsicHeight()) / drawable.getIntrinsicWidth();
                PostFeedAdapter adapter = (PostFeedAdapter) this.source;
                int iRound = Math.round(adapter.screenWidth * fIntrinsicHeight);
                View view = this.imageView;
                // Layout is requested only when the height changes, and false is returned either
                // way.
                if (iRound != view.getLayoutParams().height) {
                    view.getLayoutParams().height = iRound;
                    view.getLayoutParams().width = adapter.screenWidth;
                    view.requestLayout();
                }
                return false;
        }

    }

    @Override // imagecallback.ImageTarget
    public void onLoadFailed(LoadEvent loadEvent) {
        switch (mode) {
            case 0: return;
            default: return;
        }
    }

}
