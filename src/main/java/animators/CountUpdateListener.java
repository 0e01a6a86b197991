package animators;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.binding.DetailLayoutBinding;

import com.garlador.client.ui.walk.WalkMainActivity;

/**
 * Scrolls the walk screen's rank-message ticker: the animated int is the distance travelled in
 * this step, and each frame moves every item left by the part not applied yet.
 */
public final class CountUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final WalkMainActivity activity;
    public int applied;

    public CountUpdateListener(WalkMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (activity.binding == null) {
            return;
        }
        int value = (Integer) animation.getAnimatedValue();
        FrameLayout container = ((DetailLayoutBinding) activity.binding).leftFrame;
        for (int i = 0; i < container.getChildCount(); i++) {
            View item = container.getChildAt(i);
            item.setX(item.getX() - (value - applied));
        }
        applied = value;
    }
}
