/*
 * Attaches layout-pass work to a view, with the behaviour chosen by which constructor built the
 * listener. Type 0 waits for the frame layout to know its width, fills it with a centred row of
 * square thumbnails loaded through Glide, then removes itself. Type 1 stays attached and, after
 * each layout of the tab item, refreshes its badge bounds while the hint view is visible.
 */
package app.share;

import app.util3.DensityUtil;
import app.paging.ui.AppConfig;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.garlador.client.R;

import tabs.TabItemView;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int type;
    /**
     * Holds the url array for type 0 or the hint view for type 1; each branch casts it to match
     * its constructor.
     */
    public final Object data;
    public final ViewGroup parent;

    public LayoutChangeListener(FrameLayout frameLayout, String[] urls) {
		this.type = 0;
        this.data = urls;
        this.parent = frameLayout;
	}

    public LayoutChangeListener(TabItemView view, View hintView) {
		this.type = 1;
        this.parent = view;
        this.data = hintView;
	}

    @Override
	public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.type) {
            case 0:
                // Lay the images out in one evenly spaced row, then stop listening
                int size = Math.abs(right - left);
                int space = DensityUtil.dpToPx(6f);
                // Needs at least one url, since the count is a divisor. Example with a 360px
                // width, 3 urls and a 6dp gap of 18px: paddingX = (360 − 72) / 3 = 96, and width =
                // min(96, 168 for 56dp) = 96.
                int paddingX = (size - (space * (((String[]) this.data).length + 1))) / ((String[]) this.data).length;
                int width = Math.min(paddingX, DensityUtil.dpToPx(56f));
                // Spacing is recomputed from the capped width so the leftover space splits evenly
                // across the count + 1 gaps. In the example, (360 − 288) / 4 = 18, so the images
                // start at 18, 132 and 246.
                int padding = (size - (width * ((String[]) this.data).length)) / (((String[]) this.data).length + 1);
                int startX = padding;
                for (String imgUrl : ((String[]) this.data)) {
                    FrameLayout.MarginLayoutParams layoutParams = new FrameLayout.LayoutParams(width, width);
                    layoutParams.setMarginStart(startX);
                    AppCompatImageView imageView = new AppCompatImageView(((FrameLayout) this.parent).getContext(), null);
                    imageView.setBackgroundResource(R.drawable.icon_placeholder_stroke);
                    ((FrameLayout) this.parent).addView(imageView, layoutParams);
                    String imgPath = AppConfig.baseUrl + imgUrl + "_w150";
                    Glide.with(imageView).load(imgPath).into(imageView);
                    startX += width + padding;
                }
                ((FrameLayout) this.parent).removeOnLayoutChangeListener(this);
                break;
            default:
                View hintView = ((View) this.data);
                // Badge bounds are recomputed only while the hint is visible.
                if (hintView.getVisibility() == View.VISIBLE) {
                    ((TabItemView) this.parent).updateBadgeBounds(hintView);
                }
                break;
        }
    }
}
