package ai;

import android.animation.ValueAnimator;

import com.garlador.client.libmeitu.ui.ai.AIPhotoProcessFragment;

/**
 * Animations of the AI processing page: kind 0 turns the waiting icon, kind 1 pulses the spinner.
 */
public final class FloatUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AIPhotoProcessFragment fragment;
    public final int kind;

    public FloatUpdateListener(AIPhotoProcessFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (fragment.binding == null) {
            return;
        }
        float value = (float) animation.getAnimatedValue();
        if (kind == 0) {
            ((app.binding.AbstractItemBinding) (Object) fragment.binding).iconLeft.setRotation(value);
        } else {
            ((app.binding.AbstractItemBinding) (Object) fragment.binding).iconLeft.setScaleX(value);
            ((app.binding.AbstractItemBinding) (Object) fragment.binding).iconLeft.setScaleY(value);
        }
    }
}
