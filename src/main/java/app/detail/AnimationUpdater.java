/*
 * Applies a ValueAnimator's float value to an image, with kind choosing the effect.
 */
package app.detail;

import android.animation.ValueAnimator;

import androidx.appcompat.widget.AppCompatImageView;

public final class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final AppCompatImageView image;

    public final int kind;

    public AnimationUpdater(AppCompatImageView image, int kind) {
        this.kind = kind;
        this.image = image;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        if (kind != 0) {
            float value = (Float) animation.getAnimatedValue();
            // Any non-zero kind moves the image diagonally by the same amount on both axes.
            image.setTranslationX(value);
            image.setTranslationY(value);
        } else {
            float scale = (Float) animation.getAnimatedValue();
            image.setScaleX(scale);
            image.setScaleY(scale);
            // Kind 0 scales the image uniformly and fades it as it grows. A scale of 2.5 gives
            // alpha 1 - 0.25 = 0.75, and at 10 the image is fully transparent.
            image.setAlpha(1.0f - scale / 10.0f);
        }
    }
}
