/*
 * Animator update hook that moves q in step with an animated value scaled from the G range to the
 * H range; for example, -50 with G 200 and H 100 gives translationY -25. L is set to true on every
 * frame, and every type runs the same branch.
 */
package app.calendar2;

import android.animation.ValueAnimator;

import com.haibin.calendarview.CalendarLayout;

public final class TranslateUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final CalendarLayout layout;
    public final int type;

    public TranslateUpdateListener(CalendarLayout layout, int type) {
        this.layout = layout;
        this.type = type;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (type) {
            case 0:
            default:
                float value = (float) animation.getAnimatedValue();
                float rate = value / layout.G;
                layout.q.setTranslationY(rate * layout.H);
                layout.L = true;
                break;
        }
    }
}
