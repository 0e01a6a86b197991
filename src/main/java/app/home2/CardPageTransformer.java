/*
 * Styles ViewPager2 pages by their offset from the centre, with two layouts chosen by mode. Mode 0
 * fades and scales a card's image and badge, and switches its label between a large bold selected
 * look and a smaller plain look. Every other mode only scales one image and toggles its stroke.
 * Pages more than one page away get a fixed resting style.
 */
package app.home2;

import androidx.viewpager2.widget.ViewPager2;
import app.util3.DensityUtil;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;

public final class CardPageTransformer implements ViewPager2.PageTransformer {
    public float scaleBase;
    public final int mode;

    public CardPageTransformer(final int mode) {
        this.mode = mode;
    }

    @Override
    public final void transformPage(final View view, final float n) {
        switch (this.mode) {
        case 0: {
            if (this.scaleBase == 0.0f) {
                this.scaleBase = 0.2093023f * view.getWidth();
            }
            final TextView textView = (TextView) view.findViewById(2131362937);
            final ShapeableImageView shapeableImageView = (ShapeableImageView) view.findViewById(2131362309);
            final AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(2131361799);
            // Offset n is 0 for the centred page and -1 or 1 one page away; anything outside that
            // range takes the resting branch.
            if (!(n < -1.0f) && !(n > 1.0f)) {
                if (n <= 0.0f) {
                    // Alpha is 0.8 at n = -1 or 1, which matches the resting branch so there is no
                    // jump at the boundary, and it grows as the page nears the centre.
                    view.setAlpha((n + 1.0f) * 0.8f + 0.8f);
                } else {
                    view.setAlpha((1.0f - n) * 0.8f + 0.8f);
                }
                // Scale follows 1 - |n| with a floor. For example, n = 0.1 gives 0.9, while n =
                // 0.3 gives 0.7, which is raised to 0.7906977, the same value used for resting
                // pages.
                final float scale = Math.max(0.7906977f, 1.0f - Math.abs(n));
                shapeableImageView.setScaleX(scale);
                shapeableImageView.setScaleY(scale);
                appCompatImageView.setScaleX(scale);
                appCompatImageView.setScaleY(scale);
                // Scale is exactly 1.0 only at n = 0, so the selected style appears once the page
                // settles and drops as soon as it moves.
                if (scale == 1.0f) {
                    textView.setTextSize(18.0f);
                    textView.setTextColor(textView.getResources().getColor(2131099709));
                    textView.setTypeface(null, Typeface.BOLD);
                    shapeableImageView.setStrokeWidth(DensityUtil.dpToPx(3.0f));
                    // When the badge image is visible the card gets a transparent ring, although
                    // the 3dp stroke width is still applied.
                    if (appCompatImageView.getVisibility() == View.VISIBLE) {
                        shapeableImageView.setStrokeColorResource(android.R.color.transparent);
                    } else {
                        shapeableImageView.setStrokeColorResource(2131099717);
                    }
                } else {
                    textView.setTextSize(14.0f);
                    textView.setTextColor(textView.getResources().getColor(2131099713));
                    textView.setTypeface(null, Typeface.NORMAL);
                    shapeableImageView.setStrokeColorResource(android.R.color.transparent);
                }
            } else {
                // Pages beyond one width get the minimum scale and plain text, so they look the
                // same as the smallest in-range page.
                view.setAlpha(0.8f);
                shapeableImageView.setScaleX(0.7906977f);
                shapeableImageView.setScaleY(0.7906977f);
                appCompatImageView.setScaleX(0.7906977f);
                appCompatImageView.setScaleY(0.7906977f);
                textView.setTextSize(14.0f);
                textView.setTextColor(textView.getResources().getColor(2131099713));
                textView.setTypeface(null, Typeface.NORMAL);
                shapeableImageView.setStrokeColorResource(android.R.color.transparent);
            }
            break;
        }
        default: {
            if (this.scaleBase == 0.0f) {
                this.scaleBase = 0.111111104f * view.getWidth();
            }
            final ShapeableImageView shapeableImageView2 = (ShapeableImageView) view.findViewById(2131362309);
            // Follows the same offset rules as mode 0 but with a higher floor. For example, n =
            // 0.5 gives 0.5, which is raised to 0.8888889.
            if (!(n < -1.0f) && !(n > 1.0f)) {
                if (n <= 0.0f) {
                    view.setAlpha((n + 1.0f) * 0.8f + 0.8f);
                } else {
                    view.setAlpha((1.0f - n) * 0.8f + 0.8f);
                }
                final float scale = Math.max(0.8888889f, 1.0f - Math.abs(n));
                shapeableImageView2.setScaleX(scale);
                shapeableImageView2.setScaleY(scale);
                // Only the centred page at exactly n = 0 gets the coloured stroke.
                if (scale == 1.0f) {
                    shapeableImageView2.setStrokeColorResource(2131099717);
                } else {
                    shapeableImageView2.setStrokeColorResource(android.R.color.transparent);
                }
            } else {
                view.setAlpha(0.8f);
                shapeableImageView2.setScaleX(0.8888889f);
                shapeableImageView2.setScaleY(0.8888889f);
                shapeableImageView2.setStrokeColorResource(android.R.color.transparent);
            }
            break;
        }
        }
    }
}
