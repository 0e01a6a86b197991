// Stand-in for chrisbanes PhotoView (not served): an ImageView with pinch/double-tap zoom, drag
// and fling, kept in its attacher.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.photo.PhotoAttacher;

public class PhotoView extends AppCompatImageView {
    private PhotoAttacher attacher;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attacher = new PhotoAttacher(this);
    }

    public float getScale() {
        return attacher.getScale();
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // Taps are read by the attacher's gesture detector, which passes them on.
        attacher.onClickListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (attacher != null) {
            attacher.update();
        }
    }
}
