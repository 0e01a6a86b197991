package animation;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import app.ui.binding.HeaderTabsBinding;

import com.garlador.client.ui.badges.AllBadgesActivity;

/**
 * Animator update listener picked by kind. Kind 4 bobs the badges screen's left icon: the animated
 * int becomes the top margin of the icon's layout params in arg.
 */
public final class AnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    public AnimUpdateListener(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        AllBadgesActivity activity = (AllBadgesActivity) target;
        if (activity.binding == null) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) arg;
        params.topMargin = (Integer) animation.getAnimatedValue();
        ((HeaderTabsBinding) activity.binding).leftIcon.setLayoutParams(params);
    }
}
