/*
 * Animates the bottom margin of the text fragment's color picker from an int animator's values.
 * Once the fragment's binding is gone, it stops the animator instead.
 */
package app.emoji.picker;

import android.view.ViewGroup;
import android.animation.ValueAnimator;

import com.garlador.client.libmeitu.ui.MeituTextFragment;

import app.binding.ColorPickerBinding;

public final class MarginAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final MeituTextFragment fragment;
    public final ValueAnimator animator;
    public final ViewGroup.MarginLayoutParams params;

    public MarginAnimationListener(MeituTextFragment fragment, ValueAnimator valueAnimator, ViewGroup.MarginLayoutParams layoutParams) {
        this.fragment = fragment;
        this.animator = valueAnimator;
        this.params = layoutParams;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {

        int i = MeituTextFragment.KEYBOARD_MARGIN;
        MeituTextFragment fragment = this.fragment;
        // Cancelling the stored animator on a null binding stops later frames from touching a
        // torn-down view.
        if (fragment.binding == null) {
            this.animator.cancel();
            return;
        }
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        ViewGroup.MarginLayoutParams layoutParams = this.params;
        // The same params object is changed on every frame and set again, so the picker lays out
        // at the new margin.
        layoutParams.bottomMargin = intValue;
        ((ColorPickerBinding) fragment.binding).colorPicker.setLayoutParams(layoutParams);
    }
}
