package app.dateformat;

import app.util3.WebNavigator;

import android.view.View;
import android.view.animation.Animation;

/**
 * Starts a property animation when the listened animation starts.
 */
public final class AnimationStarter implements Animation.AnimationListener {
    /**
     * All three values are kept as strings and passed unchanged to
     * WebNavigator.startPropertyAnimation.
     */
    public final String startValue;
    public final String endValue;
    public final String property;
    public final View target;
    public final int duration;

    /**
     * Constructor.
     * 
     * @param startValue Start value
     * @param endValue Completing value
     * @param property Property name
     * @param target View
     * @param duration Time span
     */
    public AnimationStarter(String startValue, String endValue, String property,
            View target, int duration) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.property = property;
        this.target = target;
        this.duration = duration;
    }

    public void onAnimationEnd(Animation animation) {
    }

    public void onAnimationRepeat(Animation animation) {
    }

    /**
     * Runs on every start of the listened animation, so a restart launches the property animation
     * again with the same duration.
     */
    public void onAnimationStart(Animation animation) {
        WebNavigator.startPropertyAnimation(this.startValue,
                this.endValue, this.property, this.target, this.duration, 0, 0);
    }
}
