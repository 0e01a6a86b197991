/*
 * Scales the editor's second image equally on both axes from a float animator's current value.
 * Both mode branches do the same work, so mode makes no difference to the result.
 */
package app.emoji.picker;

import android.animation.ValueAnimator;

import app.binding.ImageEditBinding;

import com.garlador.client.libmeitu.ui.MeituMainActivity;

public final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final MeituMainActivity activity;

    public ScaleUpdateListener(MeituMainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    /**
     * The animated value is cast to Float, so the animator must be built with float values. For
     * example, 0.5 shows the image at half size and 1 at full size.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {

        MeituMainActivity mainActivity = this.activity;

        switch (mode) {
            case 0:
                int i = MeituMainActivity.DEFAULT_MODE;
                ((ImageEditBinding) mainActivity.binding).secondImage.setScaleX(((Float) valueAnimator.getAnimatedValue()).floatValue());
                ((ImageEditBinding) mainActivity.binding).secondImage.setScaleY(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            default:
                int i2 = MeituMainActivity.DEFAULT_MODE;
                ((ImageEditBinding) mainActivity.binding).secondImage.setScaleX(((Float) valueAnimator.getAnimatedValue()).floatValue());
                ((ImageEditBinding) mainActivity.binding).secondImage.setScaleY(((Float) valueAnimator.getAnimatedValue()).floatValue());
        }
    }
}
