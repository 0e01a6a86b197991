package animators;

import android.animation.ValueAnimator;

import app.ui.binding.DetailLayoutBinding;

import com.garlador.client.ui.walk.WalkMainActivity;

/**
 * Counts the walk screen's number up: each frame shows the animated int in countText.
 */
public final class CountUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final WalkMainActivity activity;

    public CountUpdateListener(WalkMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (activity.binding == null) {
            return;
        }
        ((DetailLayoutBinding) activity.binding).countText.setText(String.valueOf(animation.getAnimatedValue()));
    }
}
