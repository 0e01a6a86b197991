/*
 * Pans the editor photo vertically while a float animation runs. Each frame's change is applied to
 * the panner's image matrix, and the sticker view is then redrawn.
 */
package app.emoji.picker;

import android.animation.ValueAnimator;

import com.garlador.client.libmeitu.ui.MeituMainActivity;

import app.binding.ImageEditBinding;
import app.panning.ImagePanner;

public final class PanAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final ImagePanner panner;
    public final MeituMainActivity activity;
    /**
     * Previous animated value; it starts at 0, so the first frame translates by the full first
     * value.
     */
    public float lastValue;

    public PanAnimationListener(MeituMainActivity mainActivity, ImagePanner imagePanner) {
        this.activity = mainActivity;
        this.panner = imagePanner;
        this.lastValue = 0.0f;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {

        int i = MeituMainActivity.DEFAULT_MODE;
        MeituMainActivity mainActivity = this.activity;
        if (mainActivity.binding == null) {
            return;
        }
        // Example: values 0, 30 and 50 translate by 0, 30 and 20. A frame skipped for a null
        // binding leaves lastValue unchanged, so its change is added on the next frame.
        this.panner.imageMatrix.postTranslate(0.0f, ((Float) valueAnimator.getAnimatedValue()).floatValue() - this.lastValue);
        this.lastValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        ((ImageEditBinding) mainActivity.binding).stickerView.invalidate();
    }
}
