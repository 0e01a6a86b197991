/*
 * After an animation ends normally, starts a single wobble of the right-hand image on the family
 * screen.
 */
package app.home2;

import app.detail.AnimationUpdater;
import animators.ViewResetListener;
import app.util3.DensityUtil;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.CycleInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import com.garlador.client.ui.family.FamilyFragment;

import app.ui.binding.HomeFragmentBinding;
public final class HintAnimatorListener extends AnimatorListenerAdapter {
    public final FamilyFragment fragment;
    /**
     * Once set it is never reset, so a cancelled animation blocks the wobble even on later ends.
     * Android also calls onAnimationEnd after onAnimationCancel, and this flag filters that call
     * out.
     */
    public boolean cancelled;
    public boolean shouldAnimate;

    public HintAnimatorListener(final FamilyFragment fragment) {
        super();
        this.cancelled = false;
        this.shouldAnimate = true;
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationCancel(final Animator animator) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        final int item_HEIGHT = FamilyFragment.ITEM_HEIGHT;
        final FamilyFragment fragment = this.fragment;
        if (fragment.binding != null && !this.cancelled && this.shouldAnimate) {
            // Cleared before starting, so later end callbacks cannot start a second wobble.
            this.shouldAnimate = false;
            final float a = DensityUtil.dpToPx(5.0f);
            final AppCompatImageView imageRight = ((HomeFragmentBinding) fragment.binding).imageRight;
            // Animates from 5dp to 0 after an 800 ms delay over 2500 ms, and the CycleInterpolator
            // with 2.5 cycles swings the value back and forth.
            final ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[] { a, 0.0f });
            ofFloat.setStartDelay(800L);
            ofFloat.setDuration(2500L);
            ofFloat.addUpdateListener(new AnimationUpdater(imageRight, 1));
            ofFloat.addListener(new ViewResetListener(imageRight, 1));
            ofFloat.setInterpolator(new CycleInterpolator(2.5f));
            ofFloat.start();
        }
    }
}
