/*
 * Runs follow-up work when an animation on the main editor ends, in the mode chosen at
 * construction. Mode 0 clips the sticker view to the activity's current crop rectangle. Any other
 * mode starts a second 200 ms animation whose listeners are built from this same object.
 */
package app.emoji.picker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.garlador.client.libmeitu.ui.MeituMainActivity;

import app.binding.ImageEditBinding;
import app.textinput.StateAnimatorListener;
import app.share.AnimatedUpdateListener;

public final class ClipAnimationListener extends AnimatorListenerAdapter {

	public final int mode;
    public final MeituMainActivity activity;

    public ClipAnimationListener(MeituMainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {

        MeituMainActivity mainActivity = this.activity;
        switch (mode) {
            case 0:
                int i = MeituMainActivity.DEFAULT_MODE;
                app.databinding.BindingUtil2 abstractViewDataBinding = mainActivity.binding;
                // Skipped when the binding is gone, so an animation that ends after teardown does
                // nothing.
                if (abstractViewDataBinding != null) {
                    ((ImageEditBinding) abstractViewDataBinding).stickerView.setClipBounds(mainActivity.cropRect);
                    return;
                }
                return;
            default:
                super.onAnimationEnd(animator);

                int i2 = MeituMainActivity.DEFAULT_MODE;
                // Requires a live binding, because the root layout height is read from it when
                // this animation ends. The value runs from 0 to that height, easing at both ends.
                ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, ((ImageEditBinding) mainActivity.binding).rootLayout.getHeight());
                ofFloat.addUpdateListener(new AnimatedUpdateListener(this, 4));
                ofFloat.addListener(new StateAnimatorListener(this, 3));
                ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
                ofFloat.setDuration(200L);
                ofFloat.start();
        }
    }
}
