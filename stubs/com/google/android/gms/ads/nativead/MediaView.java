// Stand-in for Google Mobile Ads' MediaView: the view a native ad's main image or video goes in.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import media.AdMediaContent;

public class MediaView extends FrameLayout {
    private AdMediaContent mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the main image is shown; the real MediaView also plays a video when the media content
     * has one.
     */
    public void setMediaContent(AdMediaContent mediaContent) {
        this.mediaContent = mediaContent;
        removeAllViews();
        Drawable image = mediaContent == null ? null : mediaContent.mainImage;
        if (image != null) {
            ImageView imageView = new ImageView(getContext());
            imageView.setImageDrawable(image);
            addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public AdMediaContent getMediaContent() {
        return mediaContent;
    }
}
