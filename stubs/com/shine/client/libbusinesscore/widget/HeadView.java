// Stand-in for libbusinesscore's HeadView (company-internal library, not served): a round avatar
// loaded from a URL with a small VIP badge in its bottom-right corner.
package com.shine.client.libbusinesscore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class HeadView extends FrameLayout {
    private final ImageView avatar;
    private final ImageView badge;

    public HeadView(Context context) {
        this(context, null);
    }

    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        avatar = new ImageView(context);
        avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(avatar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        badge = new ImageView(context);
        badge.setVisibility(View.GONE);
        addView(badge, new LayoutParams(0, 0, Gravity.BOTTOM | Gravity.END));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The badge takes a third of the avatar's smaller side.
        int size = Math.min(w, h) / 3;
        LayoutParams lp = (LayoutParams) badge.getLayoutParams();
        if (lp.width != size) {
            lp.width = size;
            lp.height = size;
            post(badge::requestLayout);
        }
    }

    /** Loads the avatar from a URL as a circle; null clears it. */
    public void setSrc(String url) {
        if (url == null) {
            Glide.with(this).clear(avatar);
            avatar.setImageDrawable(null);
            return;
        }
        Glide.with(this).load(url).apply(RequestOptions.circleCropTransform()).into(avatar);
    }

    /** Shows the VIP badge drawable, or hides the badge for null. */
    public void setVip(Integer badgeRes) {
        if (badgeRes == null) {
            badge.setImageDrawable(null);
            badge.setVisibility(View.GONE);
        } else {
            badge.setImageResource(badgeRes);
            badge.setVisibility(View.VISIBLE);
        }
    }
}
