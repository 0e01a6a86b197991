/*
 * Runnable that carries out one deferred CalendarLayout action chosen by type. Type 0 calls
 * expand(0), type 1 calls shrink(0), type 2 moves z to translationY -G, and any other value
 * reports expansion through Q's expandListener.
 */
package app.calendar2;

import android.animation.ObjectAnimator;

import app.share.AnimatedUpdateListener;
import app.textinput.StateAnimatorListener;

import com.haibin.calendarview.CalendarLayout;

public final class LayoutTask implements Runnable {

    public final CalendarLayout layout;
    public final int type;

    public LayoutTask(CalendarLayout layout, int type) {
        this.layout = layout;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                layout.expand(0);
                break;
            case 1:
                layout.shrink(0);
                break;
            case 2:
                ObjectAnimator animator = ObjectAnimator.ofFloat(layout.z, "translationY",
                        layout.z.getTranslationY(), -layout.G);
                // Zero duration makes the move finish at once, while the update and end listeners
                // added below still fire.
                animator.setDuration(0);
                animator.addUpdateListener(new AnimatedUpdateListener(this, 23));
                animator.addListener(new StateAnimatorListener(this, 22));
                animator.start();
                break;
            default:
                layout.Q.expandListener.setExpanded(true);
                break;
        }
    }
}
