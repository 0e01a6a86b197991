/*
 * Chains the show and hide animations of a ColorPickerBar's indicator. The default mode, on end,
 * lifts the indicator to a 15 dp bottom margin and starts hideAnimator, which scales it from 0.2
 * to 1 over 200 ms. Mode 0, on end, starts shrinkAnimator, which moves the margin from 15 dp to
 * -10 dp over 100 ms and has a mode 1 adapter as its end listener. That mode 1 adapter hides the
 * indicator and restores the background alpha. Both animators are created lazily, stored on the
 * bar and reused on later runs.
 */
package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.util3.DensityUtil;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import com.garlador.client.libmeitu.widget.ColorPickerBar;

public final class ColorPickerBarAnimatorAdapter extends AnimatorListenerAdapter {

    public final int mode;

    public final ColorPickerBar bar;

    public ColorPickerBarAnimatorAdapter(ColorPickerBar bar, int mode) {
        this.mode = mode;
        this.bar = bar;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ColorPickerBar bar = this.bar;
        switch (this.mode) {
            case 0:
                super.onAnimationEnd(animation);

                // The animator is built once and kept on the bar. Its update listener mode 2 turns
                // each Integer value into the bottom margin.
                if (bar.shrinkAnimator == null) {
                    bar.shrinkAnimator = ValueAnimator.ofInt(DensityUtil.dpToPx(15f), DensityUtil.dpToPx(-10f));
                    bar.shrinkAnimator.addUpdateListener(new ColorPickerBarUpdateListener(bar, 2));
                    bar.shrinkAnimator.addListener(new ColorPickerBarAnimatorAdapter(bar, 1));
                    bar.shrinkAnimator.setDuration(100);
                }
                bar.shrinkAnimator.start();
                break;
            case 1:
                super.onAnimationEnd(animation);
                bar.indicatorLayout.setVisibility(View.INVISIBLE);
                // 255 is full opacity, so the background is restored when the indicator hides.
                bar.barBackground.setAlpha(255);
                break;
            default:
                super.onAnimationEnd(animation);

                if (bar.hideAnimator == null) {
                    bar.hideAnimator = ValueAnimator.ofFloat(0.2f, 1.0f);
                    bar.hideAnimator.setDuration(200);
                    bar.hideAnimator.addUpdateListener(new ColorPickerBarUpdateListener(bar, 0));

                    // The pivot is set only when the animator is first built. It is placed at the
                    // bottom center, so the scale grows upward from the indicator's bottom edge.
                    bar.indicatorLayout.setPivotY(bar.indicatorLayout.getHeight());
                    bar.indicatorLayout.setPivotX(bar.indicatorLayout.getWidth() / 2f);
                }

                ((ConstraintLayout.LayoutParams) bar.indicatorLayout.getLayoutParams()).bottomMargin = DensityUtil.dpToPx(15f);
                bar.indicatorLayout.requestLayout();
                bar.indicatorLayout.setVisibility(View.VISIBLE);
                bar.hideAnimator.start();
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (this.mode) {
            case 2: {
                ColorPickerBar bar = this.bar;

                // Starts the indicator visible but at 20% scale, which matches the 0.2 start value
                // of the scale animation.
                bar.indicatorLayout.setVisibility(View.VISIBLE);
                bar.indicatorLayout.setScaleX(0.2f);
                bar.indicatorLayout.setScaleY(0.2f);
                break;
            }
            default:
                super.onAnimationStart(animation);
                break;
        }
    }
}
