/*
 * On every animation frame, installs a new circular outline on the target view, using the stored
 * centre and radius.
 */
package app.home2;

import android.animation.ValueAnimator;
import android.view.View;

import com.garlador.client.ui.family.FamilyFragment;

public final class RevealUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View target;
    public final FamilyFragment fragment;
    public final int centerX;
    public final int radius;
    public final int centerY;

    public RevealUpdateListener(final FamilyFragment fragment, final View target, final int centerX, final int radius,
            final int centerY) {
        this.fragment = fragment;
        this.target = target;
        this.centerX = centerX;
        this.radius = radius;
        this.centerY = centerY;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final int item_HEIGHT = FamilyFragment.ITEM_HEIGHT;
        // Each frame builds a new provider with the same centre and radius. The growth comes from
        // the animator the provider holds and is read when the outline is computed.
        this.target.setOutlineProvider(
                new CircleOutlineProvider(valueAnimator, this.centerX, this.radius, this.centerY));
    }
}
