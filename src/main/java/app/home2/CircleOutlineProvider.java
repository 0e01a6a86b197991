/*
 * Gives a view a circular outline centred at (centerX, centerY) whose size grows with a running
 * animator's current value.
 */
package app.home2;

import android.animation.ValueAnimator;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class CircleOutlineProvider extends ViewOutlineProvider {
    public final int radius;

    public final ValueAnimator animator;

    public final int centerY;

    public final int centerX;

    public CircleOutlineProvider(final ValueAnimator animator, final int centerX, final int radius, final int centerY) {
        super();
        this.animator = animator;
        this.centerX = centerX;
        this.radius = radius;
        this.centerY = centerY;
    }

    @Override
    public final void getOutline(final View view, final Outline outline) {
        // The animated value must be a Float, and it is multiplied by the view width. For example,
        // width 400 and value 0.5 add 200 pixels, so a radius of 30 yields an oval reaching 230
        // pixels from the centre on each side.
        final int growth = (int) (view.getWidth() * (float) this.animator.getAnimatedValue());
        outline.setOval(this.centerX - this.radius - growth, this.centerY - this.radius - growth,
                this.centerX + this.radius + growth, this.centerY + this.radius + growth);
    }
}
