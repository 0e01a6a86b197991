/*
 * Writes each animated value onto a ColorPickerBar's indicator. Modes 0 and 1 set both scales from
 * a Float, and mode 2 and any other value set the bottom margin from an Integer. The animator's
 * value type must match the mode, ofFloat for 0 and 1 and ofInt for the rest, or the cast throws
 * ClassCastException.
 */
package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.animation.ValueAnimator;

import com.garlador.client.libmeitu.widget.ColorPickerBar;

public final class ColorPickerBarUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;

    public final ColorPickerBar bar;

    public ColorPickerBarUpdateListener(ColorPickerBar bar, int mode) {
        this.mode = mode;
        this.bar = bar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator ignored) {
        switch (this.mode) {
            case 0: {
                ColorPickerBar bar = this.bar;
                // Both axes get the same value, so the indicator scales evenly. With the 0.2 to
                // 1.0 animator, it is at 60% size when the interpolated fraction is 0.5.
                bar.indicatorLayout.setScaleY((float) ignored.getAnimatedValue());
                bar.indicatorLayout.setScaleX((float) ignored.getAnimatedValue());
                break;
            }
            case 1: {
                ColorPickerBar bar = this.bar;
                bar.indicatorLayout.setScaleY((float) ignored.getAnimatedValue());
                bar.indicatorLayout.setScaleX((float) ignored.getAnimatedValue());
                break;
            }
            // Example: at a density of 2, the 15 dp to -10 dp animator runs from 30 to -20 px,
            // giving a 5 px margin at interpolated fraction 0.5. Negative values pull the
            // indicator below its anchor.
            case 2: {
                ColorPickerBar bar = this.bar;
                ((ConstraintLayout.LayoutParams) bar.indicatorLayout.getLayoutParams()).bottomMargin = (Integer) ignored.getAnimatedValue();
                // Margin changes take effect only after a layout pass. The layout params must be
                // ConstraintLayout.LayoutParams or the cast throws.
                bar.indicatorLayout.requestLayout();
                break;
            }
            default: {
                ColorPickerBar bar = this.bar;
                ((ConstraintLayout.LayoutParams) bar.indicatorLayout.getLayoutParams()).bottomMargin = (Integer) ignored.getAnimatedValue();
                bar.indicatorLayout.requestLayout();
                break;
            }
        }
    }
}
