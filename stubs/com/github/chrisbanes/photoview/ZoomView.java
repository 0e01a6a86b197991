// Stand-in for the photo editor's zoom container (a PhotoView variant from chrisbanes PhotoView,
// not served): holds the image view given by setZoomView and zooms/pans it through its attacher a.
// Each matrix change reports the image's shown rect to the matrix-change listener; layout changes
// refit the image.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.detail.PostLayoutChangeListener;
import app.listener.StickerSyncListener;
import zoom.ZoomAttacher;

public class ZoomView extends FrameLayout {
    public ZoomAttacher a;
    private ImageView zoomView;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    private StickerSyncListener matrixChangeListener;

    public ZoomView(Context context) {
        this(context, null);
    }

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnLayoutChangeListener(new PostLayoutChangeListener(this, 2));
    }

    /** The image view to zoom; it joins this container when it has no parent yet. */
    public void setZoomView(ImageView view) {
        zoomView = view;
        if (view.getParent() == null) {
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        a = new ZoomAttacher(view);
        a.baseScaleType = scaleType;
        a.matrixChangeListener = matrixChangeListener;
        a.update();
    }

    public View getZoomView() {
        return zoomView;
    }

    /** How the image fits before zooming (FIT_CENTER, or CENTER_INSIDE to never enlarge). */
    public void setScaleType(ImageView.ScaleType type) {
        scaleType = type;
        if (a != null) {
            a.baseScaleType = type;
            a.update();
        }
    }

    public void setOnMatrixChangeListener(StickerSyncListener listener) {
        matrixChangeListener = listener;
        if (a != null) {
            a.matrixChangeListener = listener;
        }
    }

    /** The matrix the image is drawn with (identity before an image view is set). */
    public Matrix getImageMatrix() {
        return a == null ? new Matrix() : a.getDrawMatrix();
    }
}
